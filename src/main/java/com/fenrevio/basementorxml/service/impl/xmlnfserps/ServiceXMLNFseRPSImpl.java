/*
 * Spring service for XMLNfseRPS records keyed by Long, built on the generic base class with the
 * injected DaoXMLNfseRPS.
 */
package com.fenrevio.basementorxml.service.impl.xmlnfserps;

import com.fenrevio.basementorxml.dao.interfaces.DaoXMLNfseRPS;
import com.fenrevio.basementorxml.model.XMLNfseRPS;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntityImpl;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLNFseRPS;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceXMLNFseRPSImpl extends ServiceXMLGenericEntityImpl<XMLNfseRPS, Long> implements ServiceXMLNFseRPS {

    @Autowired
    public ServiceXMLNFseRPSImpl(DaoXMLNfseRPS genericDao) {
        super(genericDao);
    }

    @Override
    public DaoXMLNfseRPS getDao() {
        return (DaoXMLNfseRPS) super.getDao();
    }

    @Override
    public XMLNfseRPS getOrCreateXMLNfseRPS(Long identificador) {
        // Uses the inherited get by primary key rather than a DAO query. A miss yields a new
        // object with only idRPS set, and this method does not save it.
        XMLNfseRPS nfseRPS = get(identificador);
        if (nfseRPS == null) {
            nfseRPS = new XMLNfseRPS();
            nfseRPS.setIdRPS(identificador);
        }
        return nfseRPS;
    }
}
