/*
 * Gives callers access to NF-e/CTe XML records keyed by NF-e key, with existence checks, a capped
 * batch fetch for sending, and searches by date range, document number range, key or issuer cnpj.
 * Almost every method forwards straight to the typed DAO. Only the get-or-create adds logic,
 * building an unsaved instance when the key lookup comes back empty.
 */
package com.fenrevio.basementorxml.service.impl.xmlnfecte;

import com.fenrevio.basementorxml.constants.XMLNFeCteConstants;
import com.fenrevio.basementorxml.dao.interfaces.DaoXMLNFeCTe;
import com.fenrevio.basementorxml.model.XMLNFeCTe;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntityImpl;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLNFeCTe;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ServiceXMLNFeCTeImpl extends ServiceXMLGenericEntityImpl<XMLNFeCTe, Long> implements ServiceXMLNFeCTe {

    @Autowired
    public ServiceXMLNFeCTeImpl(DaoXMLNFeCTe genericDao) {
        super(genericDao);
    }

    @Override
    public DaoXMLNFeCTe getDao() {
        return (DaoXMLNFeCTe) super.getDao();
    }

    @Override
    public boolean existXMLNFeCte(String chaveNFe) {
        return getDao().existXMLNFeCte(chaveNFe);
    }

    @Override
    public List<XMLNFeCTe> findXMlNfeCTeEnvioStratum(int nrMaxRegistros) {
        return getDao().findXMLNFeCTeEnvioStratum(nrMaxRegistros);
    }

    @Override
    public XMLNFeCTe getXMlNfeCTeChaveNFe(String chaveNFe) {
        return getDao().getXMlNfeCTeChaveNFe(chaveNFe);
    }

    @Override
    public XMLNFeCTe getOrCreateXMlNfeCTeChaveNFe(String chaveNFe) {
        // Reuses this class's own key lookup, so a change to getXMlNfeCTeChaveNFe also changes
        // what counts as already existing here.
        XMLNFeCTe x = getXMlNfeCTeChaveNFe(chaveNFe);
        if (x == null) {
            x = new XMLNFeCTe();
            x.setChaveNFe(chaveNFe);
        }
        return x;
    }

    @Override
    public List<XMLNFeCTe> findXMlNfeCTeFiltrosCondicoes(Date dataIn, Date dataFim, XMLNFeCteConstants tipo, int start, int size, Short filtrarCnpjGeracaoCte, String cnpj, Short buscarXmlEmpresaTransp) {
        return getDao().findXMlNfeCTeFiltrosCondicoes(dataIn, dataFim, tipo, start, size, filtrarCnpjGeracaoCte, cnpj, buscarXmlEmpresaTransp);
    }

    @Override
    public List<XMLNFeCTe> findXMlNfeCTeNumeroDoc(Long nrInicio, Long nrFim, Short filtrarCnpjGeracaoCte, String cnpj, Short buscarXmlEmpresaTransp) {
        return getDao().findXMlNfeCTeNumeroDoc(nrInicio, nrFim, filtrarCnpjGeracaoCte, cnpj, buscarXmlEmpresaTransp);
    }

    @Override
    public List<XMLNFeCTe> findXMlNfeChaveNFe(String chaveNFe, Short filtrarCnpjGeracaoCte, String cnpj, Short buscarXmlEmpresaTransp){
        return getDao().findXMlNfeChaveNFe(chaveNFe, filtrarCnpjGeracaoCte, cnpj, buscarXmlEmpresaTransp);
    }
    
    @Override
    public XMLNFeCTe findXMlNfeCTeDocCnpj(Integer nrDoc, String cnpj) {
        return getDao().findXMlNfeChaveNFe(nrDoc, cnpj);
    }

    @Override
    public List<XMLNFeCTe> findXMLNfeCTeCnpjEmitenteDataInicialFinal(String cnpjEmitente, Short filtrarData, Date dataInicial, Date dataFinal) {
        return getDao().findXMLNfeCTeCnpjEmitenteDataInicialFinal(cnpjEmitente, filtrarData, dataInicial, dataFinal);
    }

}
