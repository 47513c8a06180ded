/*
 * Declares typed data access for XMLCTe rows keyed by Long, plus one extra lookup taking a Long
 * id.
 */
package com.fenrevio.basementorxml.dao.interfaces;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntity;
import com.fenrevio.basementorxml.model.XMLCTe;

public interface DaoXMLCTe
        extends DaoXMLGenericEntity<XMLCTe, Long> {

    XMLCTe getXmlCTeIDCte(Long id);

}
