/*
 * Declares typed data access for XMLEventoNFe rows keyed by Long, inheriting only the generic
 * contract.
 */
package com.fenrevio.basementorxml.dao.interfaces;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntity;
import com.fenrevio.basementorxml.model.XMLEventoNFe;

public interface DaoXMLEventoNFe
        extends DaoXMLGenericEntity<XMLEventoNFe, Long> {

}
