/*
 * Service contract for XMLNFCe records keyed by Long, adding a lookup, a get-or-create and a
 * delete, each addressed by idNFCe.
 */
package com.fenrevio.basementorxml.service.interfaces;

import com.fenrevio.basementorxml.model.XMLNFCe;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntity;

import org.springframework.stereotype.Service;

@Service
public interface ServiceXMLNFCe extends ServiceXMLGenericEntity<XMLNFCe, Long> {

    XMLNFCe getXMLNFCe(Long idNFCe);

    XMLNFCe getOrCreateXMLNFCe(Long idNFCe);

    void deleteXMLNFCeByIdNFCe(Long idNFCe);

}
