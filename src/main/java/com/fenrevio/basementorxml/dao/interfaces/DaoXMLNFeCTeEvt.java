/*
 * Declares typed data access for XMLNFeCTeEvt rows keyed by Long, plus a lookup that takes an NSU
 * string.
 */
package com.fenrevio.basementorxml.dao.interfaces;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntity;
import com.fenrevio.basementorxml.model.XMLNFeCTeEvt;

public interface DaoXMLNFeCTeEvt
        extends DaoXMLGenericEntity<XMLNFeCTeEvt, Long> {

    XMLNFeCTeEvt getByNSU(String nsu);
}
