/*
 * Declares typed data access for XMLManifestoCte rows keyed by Long, plus one extra lookup that
 * takes a Long id.
 */
package com.fenrevio.basementorxml.dao.interfaces;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntity;
import com.fenrevio.basementorxml.model.XMLManifestoCte;

public interface DaoXMLManifestoCte
        extends DaoXMLGenericEntity<XMLManifestoCte, Long> {

    XMLManifestoCte getXMLManifestoCte(Long id);
    
}
