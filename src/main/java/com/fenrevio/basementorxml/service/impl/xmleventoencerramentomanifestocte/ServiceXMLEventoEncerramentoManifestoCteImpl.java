/*
 * Spring service for XMLEventoEncerramentoManifestoCte records keyed by Long. It adds a
 * get-or-create lookup that uses the event number as the primary key.
 */
package com.fenrevio.basementorxml.service.impl.xmleventoencerramentomanifestocte;

import com.fenrevio.basementorxml.dao.interfaces.DaoXMLEventoEncerramentoManifestoCte;
import com.fenrevio.basementorxml.model.XMLEventoEncerramentoManifestoCte;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntityImpl;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLEventoEncerramentoManifestoCte;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceXMLEventoEncerramentoManifestoCteImpl
        extends ServiceXMLGenericEntityImpl<XMLEventoEncerramentoManifestoCte, Long>
        implements ServiceXMLEventoEncerramentoManifestoCte {

    @Autowired
    public ServiceXMLEventoEncerramentoManifestoCteImpl(DaoXMLEventoEncerramentoManifestoCte genericDao) {
        super(genericDao);
    }

    @Override
    public DaoXMLEventoEncerramentoManifestoCte getDao() {
        return (DaoXMLEventoEncerramentoManifestoCte) super.getDao();
    }

    @Override
    public XMLEventoEncerramentoManifestoCte getOrCreateXMLEventoEncerramentoMDFe(Long evento) {
        XMLEventoEncerramentoManifestoCte xen = get(evento);
        if (xen == null) {
            xen = new XMLEventoEncerramentoManifestoCte();
            xen.setIdEvento(evento);
        }
        return xen;
    }

}
