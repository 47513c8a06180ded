/*
 * Repository for XMLEventoNFe entities keyed by Long, with all behaviour inherited from the
 * generic base.
 */
package com.fenrevio.basementorxml.dao.impl;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntityImpl;
import com.fenrevio.basementorxml.dao.interfaces.DaoXMLEventoNFe;
import com.fenrevio.basementorxml.model.XMLEventoNFe;

import org.springframework.stereotype.Repository;

@Repository
public class DaoXMLEventoNFeImpl extends DaoXMLGenericEntityImpl<XMLEventoNFe, Long> implements DaoXMLEventoNFe {

}
