/*
 * Declares typed data access for XMLNfeTerceiros rows keyed by Long, plus lookups by a single id,
 * by a list of ids and by a key string.
 */
package com.fenrevio.basementorxml.dao.interfaces;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntity;
import com.fenrevio.basementorxml.model.XMLNfeTerceiros;

import java.util.List;

public interface DaoXMLNfeTerceiros
        extends DaoXMLGenericEntity<XMLNfeTerceiros, Long> {

    XMLNfeTerceiros getXMlNfeTerceiros(Long idNotaTerceiros);

    /**
     * Takes several ids at once, so a caller can load a batch in one call instead of repeating the
     * single-id lookup.
     */
    List<XMLNfeTerceiros> getListXmlNfeTerceiros(List<Long> ids);

    XMLNfeTerceiros getByChave(String chave);

}
