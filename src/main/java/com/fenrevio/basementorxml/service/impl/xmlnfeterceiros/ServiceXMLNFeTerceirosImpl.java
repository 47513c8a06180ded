/*
 * Spring service for XMLNfeTerceiros records keyed by Long: the constructor hands the injected DAO
 * to the generic base class, and each lookup goes to that DAO through getDao. The get-or-create
 * methods look a record up by note id or by key. On a miss they return a new object carrying only
 * that id or key, which this code does not save, so any persisting is left to the caller. The
 * delete method looks the record up first and deletes only when one is found, so an unknown id is
 * a no-op.
 */
package com.fenrevio.basementorxml.service.impl.xmlnfeterceiros;

import com.fenrevio.basementorxml.dao.interfaces.DaoXMLNfeTerceiros;
import com.fenrevio.basementorxml.model.XMLNfeTerceiros;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntityImpl;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLNFeTerceiros;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceXMLNFeTerceirosImpl extends ServiceXMLGenericEntityImpl<XMLNfeTerceiros, Long> implements ServiceXMLNFeTerceiros {

    @Autowired
    public ServiceXMLNFeTerceirosImpl(DaoXMLNfeTerceiros genericDao) {
        super(genericDao);
    }

    /**
     * Narrows the base class's DAO to DaoXMLNfeTerceiros so the typed queries below can be called;
     * the cast holds because the constructor passes that type.
     */
    @Override
    public DaoXMLNfeTerceiros getDao() {
        return (DaoXMLNfeTerceiros) super.getDao();
    }

    @Override
    public XMLNfeTerceiros getXMlNfeTerceiros(Long idNotaTerceiros) {
        return getDao().getXMlNfeTerceiros(idNotaTerceiros);
    }

    @Override
    public XMLNfeTerceiros getOrCreateXMLNFeTerceiros(Long idNotaTerceiros) {
        XMLNfeTerceiros xmlNfe = getDao().getXMlNfeTerceiros(idNotaTerceiros);
        if (xmlNfe == null) {
            xmlNfe = new XMLNfeTerceiros();
            xmlNfe.setIdNotaTerceiros(idNotaTerceiros);
        }
        return xmlNfe;
    }

    @Override
    public List<XMLNfeTerceiros> getListXmlNfeTerceiros(List<Long> idsNotas) {
        return getDao().getListXmlNfeTerceiros(idsNotas);
    }

    @Override
    public void deleteXMlNfeTerceirosByIdNota(Long idNotaTerceiros) {
        XMLNfeTerceiros xmlNfe = getDao().getXMlNfeTerceiros(idNotaTerceiros);
        if (xmlNfe != null) {
            delete(xmlNfe);
        }
    }

    @Override
    public XMLNfeTerceiros getOrCreateXMLNFeTerceirosChave(String chave) {
        XMLNfeTerceiros nfeTerceiros = getByChave(chave);
        if (nfeTerceiros == null) {
            nfeTerceiros = new XMLNfeTerceiros();
            nfeTerceiros.setChaveNFe(chave);
        }
        return nfeTerceiros;
    }

    public XMLNfeTerceiros getByChave(String chaveNFE) {
        return getDao().getByChave(chaveNFE);
    }

}
