/*
 * Service contract for XMLEventoNFe records keyed by Long, adding one get-or-create method that
 * takes an event id.
 */
package com.fenrevio.basementorxml.service.interfaces;

import com.fenrevio.basementorxml.model.XMLEventoNFe;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntity;

import org.springframework.stereotype.Service;

@Service
public interface ServiceXMLEventoNFe extends ServiceXMLGenericEntity<XMLEventoNFe, Long> {

    XMLEventoNFe getOrCreateXMLEventoNFe(Long idEvento);

}
