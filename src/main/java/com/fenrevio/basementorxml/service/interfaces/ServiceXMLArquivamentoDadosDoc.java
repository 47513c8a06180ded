/*
 * Service contract for ArquivamentoDadosDoc records keyed by Long, adding nothing to the generic
 * entity operations it inherits.
 */
package com.fenrevio.basementorxml.service.interfaces;

import com.fenrevio.basementorxml.model.ArquivamentoDadosDoc;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntity;

import org.springframework.stereotype.Service;

@Service
public interface ServiceXMLArquivamentoDadosDoc extends ServiceXMLGenericEntity<ArquivamentoDadosDoc, Long> {

}
