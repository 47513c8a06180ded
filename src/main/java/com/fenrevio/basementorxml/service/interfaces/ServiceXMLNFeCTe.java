/*
 * Service contract for XMLNFeCTe records keyed by Long. It adds an existence check, a lookup and a
 * get-or-create by chaveNFe, and a single-record search by document number and CNPJ. It also adds
 * list queries over a date range, a number range, a chaveNFe or an emitter CNPJ. Most list queries
 * share the trailing filtrarCnpjGeracaoCte, cnpj and buscarXmlEmpresaTransp arguments.
 */
package com.fenrevio.basementorxml.service.interfaces;

import com.fenrevio.basementorxml.constants.XMLNFeCteConstants;
import com.fenrevio.basementorxml.model.XMLNFeCTe;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntity;

import java.util.Date;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface ServiceXMLNFeCTe extends ServiceXMLGenericEntity<XMLNFeCTe, Long> {

    boolean existXMLNFeCte(String chaveNFe);

    XMLNFeCTe getXMlNfeCTeChaveNFe(String chaveNFe);

    List<XMLNFeCTe> findXMlNfeCTeEnvioStratum(int nrMaxRegistros);

    /**
     * start and size page the result; the dates bound the range.
     */
    List<XMLNFeCTe> findXMlNfeCTeFiltrosCondicoes(Date dataIn, Date dataFim, XMLNFeCteConstants tipo, int start, int size,
                                                  Short filtrarCnpjGeracaoCte, String cnpj, Short buscarXmlEmpresaTransp);

    /**
     * nrInicio and nrFim play the role the dates play in the paged query, but this query takes no
     * start or size, so it is not paged.
     */
    List<XMLNFeCTe> findXMlNfeCTeNumeroDoc(Long nrInicio, Long nrFim, Short filtrarCnpjGeracaoCte, String cnpj, Short buscarXmlEmpresaTransp);

    List<XMLNFeCTe> findXMlNfeChaveNFe(String chaveNFe, Short filtrarCnpjGeracaoCte, String cnpj, Short buscarXmlEmpresaTransp);

    XMLNFeCTe findXMlNfeCTeDocCnpj(Integer nrDoc, String cnpj);

    XMLNFeCTe getOrCreateXMlNfeCTeChaveNFe(String chaveNFe);

    List<XMLNFeCTe> findXMLNfeCTeCnpjEmitenteDataInicialFinal(String cnpjEmitente, Short filtrarData, Date dataInicial, Date dataFinal);
}
