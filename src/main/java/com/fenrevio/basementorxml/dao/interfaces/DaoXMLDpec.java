/*
 * Declares typed data access for XMLDpec rows keyed by Long, inheriting only the generic contract.
 */
package com.fenrevio.basementorxml.dao.interfaces;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntity;
import com.fenrevio.basementorxml.model.XMLDpec;

public interface DaoXMLDpec
        extends DaoXMLGenericEntity<XMLDpec, Long> {
}
