/*
 * Wraps the manifest CTe DAO with a plain lookup by identifier and a get-or-create that returns
 * the stored record or a new, unsaved one carrying the identifier. Generic CRUD comes from the
 * base service, to which the constructor hands the DAO.
 */
package com.fenrevio.basementorxml.service.impl.xmlmanifestocte;

import com.fenrevio.basementorxml.dao.interfaces.DaoXMLManifestoCte;
import com.fenrevio.basementorxml.model.XMLManifestoCte;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntityImpl;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLManifestoCTe;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceXMLManifestoCteImpl extends ServiceXMLGenericEntityImpl<XMLManifestoCte, Long> implements ServiceXMLManifestoCTe {

    @Autowired
    public ServiceXMLManifestoCteImpl(DaoXMLManifestoCte genericDao) {
        super(genericDao);
    }

    /**
     * The cast relies on the base class returning the DAO passed to the constructor; it lets the
     * methods below reach the typed query.
     */
    @Override
    public DaoXMLManifestoCte getDao() {
        return (DaoXMLManifestoCte) super.getDao();
    }

    @Override
    public XMLManifestoCte getXMLManifestoCte(Long identificador) {
        return getDao().getXMLManifestoCte(identificador);
    }

    @Override
    public XMLManifestoCte getOrCreateXMLManifestoCte(Long identificador) {
        XMLManifestoCte found = getDao().getXMLManifestoCte(identificador);
        if (found == null) {
            found = new XMLManifestoCte();
            found.setIdManifestoCte(identificador);
        }
        return found;
    }

}
