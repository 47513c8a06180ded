/*
 * Declares typed data access for XMLEventoEsocial rows keyed by Long, plus a lookup by the
 * entity's chave string.
 */
package com.fenrevio.basementorxml.dao.interfaces;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntity;
import com.fenrevio.basementorxml.model.XMLEventoEsocial;

public interface DaoXmlEventoEsocial
        extends DaoXMLGenericEntity<XMLEventoEsocial, Long> {

    XMLEventoEsocial getByChave(String chave);
}
