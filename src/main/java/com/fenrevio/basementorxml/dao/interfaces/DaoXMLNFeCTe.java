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
     * Returns the rows for the given batch size or number, as the implementation defines it.
     */
    List<XMLNFeCTe> findXMLNFeCTeEnvioStratum(int lote);

    /**
     * Filter search; the constants object and the numeric limits are interpreted by the
     * implementation.
     */
    List<XMLNFeCTe> findXMlNfeCTeFiltrosCondicoes(Date dataInicial, Date dataFinal, XMLNFeCteConstants constants, int notas, int nsu, Short statusProcessamento, String cnpjEmitente, Short statusAprovacao);

    List<XMLNFeCTe> findXMlNfeCTeNumeroDoc(Long idGrupoEmpresa, Long docInicial, Short modelo, String cnpjEmitente, Short statusAprovacao);

    /**
     * Overloaded with the Integer/String variant below; watch which overload a null argument
     * resolves to.
     */
    List<XMLNFeCTe> findXMlNfeChaveNFe(String nfeChave, Short tipo, String cnpj, Short statusProcessamento);

    /**
     * Returns a single row, unlike the list-returning overload of the same name.
     */
    XMLNFeCTe findXMlNfeChaveNFe(Integer idNota, String tipoXml);

    List<XMLNFeCTe> findXMLNfeCTeCnpjEmitenteDataInicialFinal(String cnpjEmitente, Short statusAprovacao, Date dataInicial, Date dataFinal);

}
