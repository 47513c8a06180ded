/*
 * Declares typed data access for XMLNFCe rows keyed by Long, plus one extra lookup taking a Long
 * id.
 */
package com.fenrevio.basementorxml.dao.interfaces;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntity;
import com.fenrevio.basementorxml.model.XMLNFCe;

public interface DaoXMLNFCe
        extends DaoXMLGenericEntity<XMLNFCe, Long> {

    XMLNFCe getXMLNFCe(Long id);

}
