/*
 * Spring service for XMLCTe records keyed by Long. Besides the inherited operations, it finds or
 * deletes a record through the DAO query getXmlCTeIDCte.
 */
package com.fenrevio.basementorxml.service.impl.xmlcte;

import com.fenrevio.basementorxml.dao.interfaces.DaoXMLCTe;
import com.fenrevio.basementorxml.model.XMLCTe;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntityImpl;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLCTe;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceXMLCTeImpl extends ServiceXMLGenericEntityImpl<XMLCTe, Long> implements ServiceXMLCTe {

    @Autowired
    public ServiceXMLCTeImpl(DaoXMLCTe genericDao) {
        super(genericDao);
    }

    @Override
    public DaoXMLCTe getDao() {
        return (DaoXMLCTe) super.getDao();
    }

    @Override
    public XMLCTe getXmlCTeIdCTe(Long identifier) {
        XMLCTe xml = getDao().getXmlCTeIDCte(identifier);
        if (xml == null) {
            xml = new XMLCTe();
        }
        return xml;
    }

    @Override
    public void deleteXmlCTeByIDCte(Long identifier) {
        // A missing record is ignored. A found one is removed through the inherited transactional
        // delete(E).
        XMLCTe xmlCTe = getDao().getXmlCTeIDCte(identifier);
        if (xmlCTe != null) {
            delete(xmlCTe);
        }
    }

}
