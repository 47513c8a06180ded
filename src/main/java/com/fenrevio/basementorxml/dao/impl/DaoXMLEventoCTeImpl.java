/*
 * Repository for XMLEventoCTe entities keyed by Long. It adds nothing beyond the operations
 * inherited from the generic base.
 */
package com.fenrevio.basementorxml.dao.impl;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntityImpl;
import com.fenrevio.basementorxml.dao.interfaces.DaoXMLEventoCTe;
import com.fenrevio.basementorxml.model.XMLEventoCTe;

import org.springframework.stereotype.Repository;

@Repository
public class DaoXMLEventoCTeImpl extends DaoXMLGenericEntityImpl<XMLEventoCTe, Long>
        implements DaoXMLEventoCTe {

}
