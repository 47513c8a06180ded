/*
 * Serves NFC-e XML records through its DAO with a lookup by NFC-e id, a get-or-create and a
 * delete-by-id, all three resolving the record with the same DAO query. Removal goes through the
 * inherited delete once the record has been found.
 */
package com.fenrevio.basementorxml.service.impl.xmlnfce;

import com.fenrevio.basementorxml.dao.interfaces.DaoXMLNFCe;
import com.fenrevio.basementorxml.model.XMLNFCe;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntityImpl;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLNFCe;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceXMLNFCeImpl extends ServiceXMLGenericEntityImpl<XMLNFCe, Long> implements ServiceXMLNFCe {

    @Autowired
    public ServiceXMLNFCeImpl(DaoXMLNFCe genericDao) {
        super(genericDao);
    }

    @Override
    public DaoXMLNFCe getDao() {
        return (DaoXMLNFCe) super.getDao();
    }

    @Override
    public XMLNFCe getXMLNFCe(Long idNFCe) {
        return getDao().getXMLNFCe(idNFCe);
    }

    @Override
    public XMLNFCe getOrCreateXMLNFCe(Long idNFCe) {
        XMLNFCe found = getDao().getXMLNFCe(idNFCe);
        if (found == null) {
            // The new instance is not persisted here; the caller has to save it through the
            // inherited methods.
            found = new XMLNFCe();
            found.setIdNFCe(idNFCe);
        }
        return found;
    }

    @Override
    public void deleteXMLNFCeByIdNFCe(Long idNFCe) {
        XMLNFCe found = getDao().getXMLNFCe(idNFCe);
        if (found != null) {
            delete(found);
        }
    }
}
