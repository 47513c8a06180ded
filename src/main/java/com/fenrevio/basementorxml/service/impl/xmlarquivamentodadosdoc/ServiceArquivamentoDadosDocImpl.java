/*
 * Spring service for ArquivamentoDadosDoc entities keyed by Long. It adds no operations of its own
 * and uses the inherited transactional methods, backed by its dedicated DAO.
 */
package com.fenrevio.basementorxml.service.impl.xmlarquivamentodadosdoc;

import com.fenrevio.basementorxml.dao.interfaces.DaoXMLArquivamentoDadosDoc;
import com.fenrevio.basementorxml.model.ArquivamentoDadosDoc;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntityImpl;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLArquivamentoDadosDoc;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceArquivamentoDadosDocImpl
        extends ServiceXMLGenericEntityImpl<ArquivamentoDadosDoc, Long>
        implements ServiceXMLArquivamentoDadosDoc {

    /**
     * Spring injects the matching DAO bean, which the base class stores as the single DAO for
     * every call.
     */
    @Autowired
    public ServiceArquivamentoDadosDocImpl(DaoXMLArquivamentoDadosDoc genericDao) {
        super(genericDao);
    }

    @Override
    public DaoXMLArquivamentoDadosDoc getDao() {
        return (DaoXMLArquivamentoDadosDoc) super.getDao();
    }


}
