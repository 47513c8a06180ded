package com.fenrevio.basementorxml.service.interfaces;

import com.fenrevio.basementorxml.model.XMLNFeCTeEvt;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntity;

import org.springframework.stereotype.Service;

/**
 * Generic CRUD for XMLNFeCTeEvt keyed by Long, plus the lookup by NSU.
 */
@Service
public interface ServiceXMLNFeCTeEvt extends ServiceXMLGenericEntity<XMLNFeCTeEvt, Long> {

    XMLNFeCTeEvt getByNSU(String nsu);

}
