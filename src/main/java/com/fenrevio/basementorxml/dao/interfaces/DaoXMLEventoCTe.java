/*
 * Declares typed data access for XMLEventoCTe rows keyed by Long, inheriting only the generic
 * contract.
 */
package com.fenrevio.basementorxml.dao.interfaces;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntity;
import com.fenrevio.basementorxml.model.XMLEventoCTe;

public interface DaoXMLEventoCTe
        extends DaoXMLGenericEntity<XMLEventoCTe, Long> {

}
