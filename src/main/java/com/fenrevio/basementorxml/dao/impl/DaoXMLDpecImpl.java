/*
 * Repository for XMLDpec entities keyed by Long, relying wholly on the inherited generic
 * operations.
 */
package com.fenrevio.basementorxml.dao.impl;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntityImpl;
import com.fenrevio.basementorxml.dao.interfaces.DaoXMLDpec;
import com.fenrevio.basementorxml.model.XMLDpec;

import org.springframework.stereotype.Repository;

@Repository
public class DaoXMLDpecImpl extends DaoXMLGenericEntityImpl<XMLDpec, Long> implements DaoXMLDpec {

}
