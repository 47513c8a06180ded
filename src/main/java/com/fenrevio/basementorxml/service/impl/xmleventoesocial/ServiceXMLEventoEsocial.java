/*
 * Looks up an eSocial event XML record by its key through the typed DAO, and when none exists
 * hands back a fresh instance carrying that key. Saving is left to the caller and the inherited
 * generic service.
 */
package com.fenrevio.basementorxml.service.impl.xmleventoesocial;

import com.fenrevio.basementorxml.dao.interfaces.DaoXmlEventoEsocial;
import com.fenrevio.basementorxml.model.XMLEventoEsocial;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntityImpl;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The interface is named in full because it shares this class's simple name, so it cannot be
 * imported alongside it.
 */
@Service
public class ServiceXMLEventoEsocial extends ServiceXMLGenericEntityImpl<XMLEventoEsocial, Long> implements com.fenrevio.basementorxml.service.interfaces.ServiceXMLEventoEsocial {

    @Autowired
    public ServiceXMLEventoEsocial(DaoXmlEventoEsocial genericDao) {
        super(genericDao);
    }

    @Override
    public DaoXmlEventoEsocial getDao() {
        return (DaoXmlEventoEsocial) super.getDao();
    }

    @Override
    public XMLEventoEsocial getOrCreateByChave(String chave) {
        XMLEventoEsocial xml = getDao().getByChave(chave);
        if (xml == null) {
            xml = new XMLEventoEsocial();
            xml.setChave(chave);
        }
        return xml;
    }

}
