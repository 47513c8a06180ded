/*
 * Service contract for XMLCTe records keyed by Long, adding a lookup and a delete, both addressed
 * by idCte.
 */
package com.fenrevio.basementorxml.service.interfaces;

import com.fenrevio.basementorxml.model.XMLCTe;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntity;

import org.springframework.stereotype.Service;

@Service
public interface ServiceXMLCTe extends ServiceXMLGenericEntity<XMLCTe, Long> {

    XMLCTe getXmlCTeIdCTe(Long idCte);

    void deleteXmlCTeByIDCte(Long idCte);
}
