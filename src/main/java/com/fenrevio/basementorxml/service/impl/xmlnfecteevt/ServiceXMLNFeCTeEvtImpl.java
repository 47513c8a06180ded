/*
 * Looks up NF-e/CTe event XML records by NSU; everything else comes from the generic base service.
 */
package com.fenrevio.basementorxml.service.impl.xmlnfecteevt;

import com.fenrevio.basementorxml.dao.interfaces.DaoXMLNFeCTeEvt;
import com.fenrevio.basementorxml.model.XMLNFeCTeEvt;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntityImpl;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLNFeCTeEvt;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceXMLNFeCTeEvtImpl extends ServiceXMLGenericEntityImpl<XMLNFeCTeEvt, Long> implements ServiceXMLNFeCTeEvt {

    @Autowired
    public ServiceXMLNFeCTeEvtImpl(DaoXMLNFeCTeEvt genericDao) {
        super(genericDao);
    }

    @Override
    public XMLNFeCTeEvt getByNSU(String nsu) {
        // With no typed getDao override in this class, the DAO is cast inline; the cast holds
        // while the base class returns the DAO given to the constructor.
        return ((DaoXMLNFeCTeEvt)getDao()).getByNSU(nsu);
    }
}
