/*
 * Service contract for XMLNfseRPS records keyed by Long, adding one get-or-create method that
 * takes an identifier.
 */
package com.fenrevio.basementorxml.service.interfaces;

import com.fenrevio.basementorxml.model.XMLNfseRPS;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntity;

import org.springframework.stereotype.Service;

@Service
public interface ServiceXMLNFseRPS extends ServiceXMLGenericEntity<XMLNfseRPS, Long> {

    XMLNfseRPS getOrCreateXMLNfseRPS(Long identificador);

}
