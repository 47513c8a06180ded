/*
 * Fetches an NF-e event XML record by identifier through the inherited generic lookup, or builds a
 * new one stamped with that identifier when nothing is found; persistence stays with the generic
 * base service.
 */
package com.fenrevio.basementorxml.service.impl.xmleventonfe;

import com.fenrevio.basementorxml.dao.interfaces.DaoXMLEventoNFe;
import com.fenrevio.basementorxml.model.XMLEventoNFe;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntityImpl;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLEventoNFe;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceXMLEventoNFeImpl extends ServiceXMLGenericEntityImpl<XMLEventoNFe, Long> implements ServiceXMLEventoNFe {

    @Autowired
    public ServiceXMLEventoNFeImpl(DaoXMLEventoNFe genericDao) {
        super(genericDao);
    }

    @Override
    public DaoXMLEventoNFe getDao() {
        return (DaoXMLEventoNFe) super.getDao();
    }

    @Override
    public XMLEventoNFe getOrCreateXMLEventoNFe(Long identificador) {
        // Unlike the sibling services, this goes through the inherited get rather than a
        // DAO-specific query, and the new instance built below is not saved here.
        XMLEventoNFe found = get(identificador);
        if (found == null) {
            found = new XMLEventoNFe();
            found.setIdEvento(identificador);
        }
        return found;
    }

}
