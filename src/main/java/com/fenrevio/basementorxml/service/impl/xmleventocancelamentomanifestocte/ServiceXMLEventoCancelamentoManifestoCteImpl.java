/*
 * Spring service for XMLEventoCancelamentoManifestoCte records keyed by Long. It adds a
 * get-or-create lookup that uses the event number as the primary key.
 */
package com.fenrevio.basementorxml.service.impl.xmleventocancelamentomanifestocte;

import com.fenrevio.basementorxml.dao.interfaces.DaoXMLEventoCancelamentoManifestoCte;
import com.fenrevio.basementorxml.model.XMLEventoCancelamentoManifestoCte;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntityImpl;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLEventoCancelamentoManifestoCte;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceXMLEventoCancelamentoManifestoCteImpl
        extends ServiceXMLGenericEntityImpl<XMLEventoCancelamentoManifestoCte, Long>
        implements ServiceXMLEventoCancelamentoManifestoCte {

    @Autowired
    public ServiceXMLEventoCancelamentoManifestoCteImpl(DaoXMLEventoCancelamentoManifestoCte genericDao) {
        super(genericDao);
    }

    @Override
    public DaoXMLEventoCancelamentoManifestoCte getDao() {
        return (DaoXMLEventoCancelamentoManifestoCte) super.getDao();
    }

    @Override
    public XMLEventoCancelamentoManifestoCte getOrCreateXMLEventoCancelamentoMDFe(Long evento) {
        XMLEventoCancelamentoManifestoCte xml = get(evento);
        if (xml == null) {
            xml = new XMLEventoCancelamentoManifestoCte();
            xml.setIdEvento(evento);
        }
        return xml;
    }

}
