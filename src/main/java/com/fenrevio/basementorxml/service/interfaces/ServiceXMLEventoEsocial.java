/*
 * Service contract for XMLEventoEsocial records keyed by Long, adding a get-or-create that looks
 * records up by a String key rather than by id.
 */
package com.fenrevio.basementorxml.service.interfaces;

import com.fenrevio.basementorxml.model.XMLEventoEsocial;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntity;

import org.springframework.stereotype.Service;

@Service
public interface ServiceXMLEventoEsocial extends ServiceXMLGenericEntity<XMLEventoEsocial, Long> {

    XMLEventoEsocial getOrCreateByChave(String chave);

}
