/*
 * Repository for XMLNFeCTeEvt entities that looks up one record by its nsu string, using a
 * criteria taken directly from the session.
 */
package com.fenrevio.basementorxml.dao.impl;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntityImpl;
import com.fenrevio.basementorxml.dao.interfaces.DaoXMLNFeCTeEvt;
import com.fenrevio.basementorxml.model.XMLNFeCTeEvt;

import org.hibernate.Criteria;
import org.springframework.stereotype.Repository;

@Repository
public class DaoXMLNFeCTeEvtImpl extends DaoXMLGenericEntityImpl<XMLNFeCTeEvt, Long>
    implements DaoXMLNFeCTeEvt {

    @Override
    public XMLNFeCTeEvt getByNSU(String nsu) {
        Criteria crit = getSession().createCriteria(XMLNFeCTeEvt.class);
        crit.add(eq("nsu", nsu));
        // Capping the query at one row keeps uniqueResult from throwing when nsu values repeat; no
        // order is set, so the database picks which duplicate is returned.
        crit.setMaxResults(1);
        return (XMLNFeCTeEvt) crit.uniqueResult();
    }

}
