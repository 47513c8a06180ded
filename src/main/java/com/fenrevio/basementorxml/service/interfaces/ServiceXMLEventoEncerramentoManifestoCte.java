/*
 * Service contract for XMLEventoEncerramentoManifestoCte records keyed by Long, adding one
 * get-or-create method, getOrCreateXMLEventoEncerramentoMDFe, which takes an event id.
 */
package com.fenrevio.basementorxml.service.interfaces;

import com.fenrevio.basementorxml.model.XMLEventoEncerramentoManifestoCte;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntity;

import org.springframework.stereotype.Service;

@Service
public interface ServiceXMLEventoEncerramentoManifestoCte extends ServiceXMLGenericEntity<XMLEventoEncerramentoManifestoCte, Long> {

    XMLEventoEncerramentoManifestoCte getOrCreateXMLEventoEncerramentoMDFe(Long idEvento);

}
