/*
 * Declares typed data access for XMLNfseRPS rows keyed by Long, inheriting only the generic
 * contract.
 */
package com.fenrevio.basementorxml.dao.interfaces;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntity;
import com.fenrevio.basementorxml.model.XMLNfseRPS;

public interface DaoXMLNfseRPS
        extends DaoXMLGenericEntity<XMLNfseRPS, Long> {

}
