/*
 * Service contract for XMLNfeTerceiros records keyed by Long. It adds a lookup, a get-or-create
 * and a delete by note id, a batch lookup over a list of note ids, and a get-or-create by String
 * key.
 */
package com.fenrevio.basementorxml.service.interfaces;

import com.fenrevio.basementorxml.model.XMLNfeTerceiros;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntity;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface ServiceXMLNFeTerceiros extends ServiceXMLGenericEntity<XMLNfeTerceiros, Long> {

    XMLNfeTerceiros getXMlNfeTerceiros(Long idNotaTerceiros);

    XMLNfeTerceiros getOrCreateXMLNFeTerceiros(Long idNotaTerceiros);

    void deleteXMlNfeTerceirosByIdNota(Long idNotaTerceiros);

    List<XMLNfeTerceiros> getListXmlNfeTerceiros(List<Long> idsNotas);

    XMLNfeTerceiros getOrCreateXMLNFeTerceirosChave(String chave);

}
