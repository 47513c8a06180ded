/*
 * Service contract for XMLNfePropria records keyed by Long, adding a lookup, a get-or-create and a
 * delete, each addressed by idNota.
 */
package com.fenrevio.basementorxml.service.interfaces;

import com.fenrevio.basementorxml.model.XMLNfePropria;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntity;

import org.springframework.stereotype.Service;

@Service
public interface ServiceXMLNFePropria extends ServiceXMLGenericEntity<XMLNfePropria, Long> {

    XMLNfePropria getXMlNfePropria(Long idNota);

    XMLNfePropria getOrCreateXMLNfePropria(Long idNota);

    void deleteXMlNfePropriaByIdNota(Long idNota);

}
