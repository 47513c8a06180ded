/*
 * Spring service for XMLEventoCTe records keyed by Long. It adds two lookups by event number: one
 * falls back to a new unsaved object and the other may return null.
 */
package com.fenrevio.basementorxml.service.impl.xmleventocte;

import com.fenrevio.basementorxml.dao.interfaces.DaoXMLEventoCTe;
import com.fenrevio.basementorxml.model.XMLEventoCTe;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntityImpl;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLEventoCTe;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceXMLEventoCteImpl extends ServiceXMLGenericEntityImpl<XMLEventoCTe, Long> implements ServiceXMLEventoCTe {

    @Autowired
    public ServiceXMLEventoCteImpl(DaoXMLEventoCTe genericDao) {
        super(genericDao);
    }

    @Override
    public DaoXMLEventoCTe getDao() {
        return (DaoXMLEventoCTe) super.getDao();
    }

    @Override
    public XMLEventoCTe getOrCreateXMLEventoCTe(Long id) {
        XMLEventoCTe xml = get(id);
        if (xml == null) {
            xml = new XMLEventoCTe();
            xml.setIdEvento(id);
        }
        return xml;
    }

    @Override
    public XMLEventoCTe getXMLEventoCTe(Long id) {
        return get(id);
    }

}
