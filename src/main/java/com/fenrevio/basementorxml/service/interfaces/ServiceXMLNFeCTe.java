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

    /**
     * Status is a raw int here, while the filtered search takes the enum.
     */
    List<XMLNFeCTe> findXMlNfeCTeEnvioStratum(int status);

    /**
     * firstRecord and maxResults page the result; the dates bound the range.
     */
    List<XMLNFeCTe> findXMlNfeCTeFiltrosCondicoes(Date dataInicial, Date dataFinal, XMLNFeCteConstants status, int firstRecord, int maxResults,
                                                  Short modeloDoc, String cnpjEmitente, Short tipoDocXml);

    /**
     * modeloDoc is a Long here but a Short in the other finders.
     */
    List<XMLNFeCTe> findXMlNfeCTeNumeroDoc(Long numeroDoc, Long modeloDoc, Short tipoDoc, String cnpjEmitente, Short tipoDocXml);

    List<XMLNFeCTe> findXMlNfeChaveNFe(String numeroDoc, Short modeloDoc, String cnpjEmitente, Short tipoDocXml);

    XMLNFeCTe findXMlNfeCTeDocCnpj(Integer modeloDoc, String cnpjEmitente);

    /**
     * Keyed by access key; a miss yields a new unsaved entity.
     */
    XMLNFeCTe getOrCreateXMlNfeCTeChaveNFe(String chaveNfe);

    List<XMLNFeCTe> findXMLNfeCTeCnpjEmitenteDataInicialFinal(String cnpjEmitente, Short valorPadrao, Date dataInicial, Date dataFinal);
}
