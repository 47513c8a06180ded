package com.fenrevio.basementorxml.dao.interfaces;

import com.fenrevio.basementorxml.constants.XMLNFeCteConstants;
import com.fenrevio.basementorxml.dao.DaoXMLGenericEntity;
import com.fenrevio.basementorxml.model.XMLNFeCTe;

import java.util.Date;
import java.util.List;

/**
 * DAO for received NF-e and CT-e XML rows, with lookups by access key, batch, filters and document
 * number.
 */
public interface DaoXMLNFeCTe
        extends DaoXMLGenericEntity<XMLNFeCTe, Long> {

    /**
     * Reports whether a row with the given access key exists, without loading it.
     */
    boolean existXMLNFeCte(String chave);

    XMLNFeCTe getXMlNfeCTeChaveNFe(String chave);

    /**
     * Returns at most nrMaxRegistros rows not yet sent to Stratum, oldest arrival first.
     */
    List<XMLNFeCTe> findXMLNFeCTeEnvioStratum(int nrMaxRegistros);

    /**
     * Filter search by arrival dates and billing flag; start and size page the result.
     */
    List<XMLNFeCTe> findXMlNfeCTeFiltrosCondicoes(Date dataIn, Date dataFim, XMLNFeCteConstants tipo, int start, int size, Short filtrarCnpjGeracaoCte, String cnpj, Short buscarXmlEmpresaTransp);

    List<XMLNFeCTe> findXMlNfeCTeNumeroDoc(Long nrInicio, Long nrFim, Short filtrarCnpjGeracaoCte, String cnpj, Short buscarXmlEmpresaTransp);

    /**
     * Overloaded with the Integer/String variant below; watch which overload a null argument
     * resolves to.
     */
    List<XMLNFeCTe> findXMlNfeChaveNFe(String chaveNFe, Short filtrarCnpjGeracaoCte, String cnpj, Short buscarXmlEmpresaTransp);

    /**
     * Returns a single row, unlike the list-returning overload of the same name.
     */
    XMLNFeCTe findXMlNfeChaveNFe(Integer nrDoc, String cnpj);

    List<XMLNFeCTe> findXMLNfeCTeCnpjEmitenteDataInicialFinal(String cnpjEmitente, Short filtrarData, Date dataInicial, Date dataFinal);

}
