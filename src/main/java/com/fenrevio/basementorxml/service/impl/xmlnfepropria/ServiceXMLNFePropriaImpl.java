/*
 * Handles XML records keyed by idNotaPropria through a lookup, a get-or-create that returns a new
 * unsaved record with the id set when none is stored, and a delete that first resolves the record.
 * All three use the same DAO query, so they agree on which records exist.
 */
package com.fenrevio.basementorxml.service.impl.xmlnfepropria;

import com.fenrevio.basementorxml.dao.interfaces.DaoXMLNfePropria;
import com.fenrevio.basementorxml.model.XMLNfePropria;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntityImpl;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLNFePropria;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceXMLNFePropriaImpl extends ServiceXMLGenericEntityImpl<XMLNfePropria, Long> implements ServiceXMLNFePropria {

    @Autowired
    public ServiceXMLNFePropriaImpl(DaoXMLNfePropria genericDao) {
        super(genericDao);
    }

    @Override
    public DaoXMLNfePropria getDao() {
        return (DaoXMLNfePropria) super.getDao();
    }

    @Override
    public XMLNfePropria getXMlNfePropria(Long idNotaPropria) {
        return getDao().getXMlNfePropria(idNotaPropria);
    }

    @Override
    public XMLNfePropria getOrCreateXMLNfePropria(Long idNotaPropria) {
        XMLNfePropria found = getDao().getXMlNfePropria(idNotaPropria);
        if (found == null) {
            found = new XMLNfePropria();
            found.setIdNotaPropria(idNotaPropria);
        }
        return found;
    }

    @Override
    public void deleteXMlNfePropriaByIdNota(Long idNotaPropria) {
        XMLNfePropria found = getDao().getXMlNfePropria(idNotaPropria);
        if (found != null) {
            delete(found);
        }
    }

}
