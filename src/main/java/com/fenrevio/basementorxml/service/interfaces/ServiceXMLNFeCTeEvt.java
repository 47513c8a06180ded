package com.fenrevio.basementorxml.service.interfaces;

import com.fenrevio.basementorxml.model.XMLNFeCTeEvt;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntity;

import org.springframework.stereotype.Service;

/**
 * Generic CRUD only for XMLNFeCTeEvt keyed by Long.
 */
@Service
public interface ServiceXMLNFeCTeEvt extends ServiceXMLGenericEntity<XMLNFeCTeEvt, Long> {

}
