/*
 * Service contract for XMLEventoCancelamentoManifestoCte records keyed by Long, adding one
 * get-or-create method, getOrCreateXMLEventoCancelamentoMDFe, which takes an event id.
 */
package com.fenrevio.basementorxml.service.interfaces;

import com.fenrevio.basementorxml.model.XMLEventoCancelamentoManifestoCte;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntity;

import org.springframework.stereotype.Service;

@Service
public interface ServiceXMLEventoCancelamentoManifestoCte extends ServiceXMLGenericEntity<XMLEventoCancelamentoManifestoCte, Long> {

    XMLEventoCancelamentoManifestoCte getOrCreateXMLEventoCancelamentoMDFe(Long idEvento);

}
