/*
 * Repository for XMLNfseRPS entities keyed by Long, relying wholly on the inherited generic
 * operations.
 */
package com.fenrevio.basementorxml.dao.impl;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntityImpl;
import com.fenrevio.basementorxml.dao.interfaces.DaoXMLNfseRPS;
import com.fenrevio.basementorxml.model.XMLNfseRPS;

import org.springframework.stereotype.Repository;

@Repository
public class DaoXMLNFseRPSImpl extends DaoXMLGenericEntityImpl<XMLNfseRPS, Long>
    implements DaoXMLNfseRPS {

}
