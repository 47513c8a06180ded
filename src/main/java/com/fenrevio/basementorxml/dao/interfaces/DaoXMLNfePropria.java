/*
 * Declares typed data access for XMLNfePropria rows keyed by Long, plus one lookup taking a Long
 * invoice id.
 */
package com.fenrevio.basementorxml.dao.interfaces;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntity;
import com.fenrevio.basementorxml.model.XMLNfePropria;

public interface DaoXMLNfePropria
        extends DaoXMLGenericEntity<XMLNfePropria, Long> {
    
    XMLNfePropria getXMlNfePropria(Long idNotaFiscal);

}
