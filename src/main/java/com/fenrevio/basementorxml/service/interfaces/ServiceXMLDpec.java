/*
 * Service contract for XMLDpec records keyed by Long, adding nothing to the inherited generic
 * operations.
 */
package com.fenrevio.basementorxml.service.interfaces;

import com.fenrevio.basementorxml.model.XMLDpec;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntity;

import org.springframework.stereotype.Service;

@Service
public interface ServiceXMLDpec extends ServiceXMLGenericEntity<XMLDpec, Long> {

}
