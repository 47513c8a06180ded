/*
 * Service contract for XMLEventoCTe records keyed by Long, adding a plain lookup and a
 * get-or-create lookup, both addressed by idEventoCte.
 */
package com.fenrevio.basementorxml.service.interfaces;

import com.fenrevio.basementorxml.model.XMLEventoCTe;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntity;

import org.springframework.stereotype.Service;

@Service
public interface ServiceXMLEventoCTe extends ServiceXMLGenericEntity<XMLEventoCTe, Long> {

    XMLEventoCTe getOrCreateXMLEventoCTe(Long idEventoCte);

    XMLEventoCTe getXMLEventoCTe(Long idEventoCte);

}
