/*
 * Service contract for XMLManifestoCte records keyed by Long, adding a plain lookup and a
 * get-or-create lookup, both addressed by idManifesto.
 */
package com.fenrevio.basementorxml.service.interfaces;

import com.fenrevio.basementorxml.model.XMLManifestoCte;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntity;

import org.springframework.stereotype.Service;

@Service
public interface ServiceXMLManifestoCTe extends ServiceXMLGenericEntity<XMLManifestoCte, Long> {

    XMLManifestoCte getXMLManifestoCte(Long idManifesto);

    XMLManifestoCte getOrCreateXMLManifestoCte(Long idManifesto);

}
