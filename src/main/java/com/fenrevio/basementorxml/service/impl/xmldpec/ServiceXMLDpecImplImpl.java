/*
 * Spring service for XMLDpec entities keyed by Long. It offers only the inherited operations, all
 * sent to the injected DaoXMLDpec.
 */
package com.fenrevio.basementorxml.service.impl.xmldpec;

import com.fenrevio.basementorxml.dao.interfaces.DaoXMLDpec;
import com.fenrevio.basementorxml.model.XMLDpec;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntityImpl;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLDpec;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceXMLDpecImplImpl extends ServiceXMLGenericEntityImpl<XMLDpec, Long> implements ServiceXMLDpec {

    @Autowired
    public ServiceXMLDpecImplImpl(DaoXMLDpec genericDao) {
        super(genericDao);
    }

    @Override
    public DaoXMLDpec getDao() {
        return (DaoXMLDpec) super.getDao();
    }


}
