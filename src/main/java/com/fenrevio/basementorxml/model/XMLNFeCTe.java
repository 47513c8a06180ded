/*
 * Persists one stored XML document as a row of XML_NFE_CTE, along with its arrival time, key, CNPJ
 * columns and import marker. Every mapping annotation sits on a getter, so JPA reads and writes
 * the state through the getters and setters. A new instance starts with an empty event list and
 * importado set to the NAO value of EnumConstantsMentorSimNao. Each XMLNFeCTeEvt row points back
 * to one of these through its xmlNFeCTe property, and that property owns the foreign key; eventos
 * here is only the inverse view. Equality, hashing and the text form are delegated to
 * ToolBaseMethodsVO.
 */
package com.fenrevio.basementorxml.model;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementortools.tools.vo.ToolBaseMethodsVO;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.OneToMany;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

import org.hibernate.annotations.Type;

@Entity
@Table(name = "XML_NFE_CTE")
public class XMLNFeCTe implements Serializable {

    /**
     * Null on a new instance until the provider fills it from sequence GEN_XML_NFE_CTE on persist.
     */
    private Long identificador;

    private String conteudoXML;
    private Date dataChegada;
    private String chaveNFe;
    private Integer flag;

    //Optimistic Lock
    private Timestamp dataAtualizacao;

    private String cnpjTranspAgregado;
    private String cnpjEmitente;
    private String observacao;
    private Integer envioStratum;
    private String cnpjTransportador;
    private List<XMLNFeCTeEvt> eventos;
    private String cnpjDestinatarioCliente;

    private Short importado;

    /**
     * The list is non-null and empty, so callers can add events before any load, and the record
     * starts as not imported. A row loaded from the database overwrites both values, and
     * setEventos can still replace the list.
     */
    public XMLNFeCTe() {
        this.eventos = new LinkedList<XMLNFeCTeEvt>();
        importado = EnumConstantsMentorSimNao.NAO.getValue();
    }

    @Id
    @Column(name = "ID_XML_NFE_CTE")
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_XML_NFE_CTE")
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    /**
     * Hibernate's "text" type maps to an unbounded text column rather than a length-limited
     * VARCHAR, so whole XML documents fit.
     */
    @Column(name = "conteudo_xml")
    @Type(type = "text")
    public String getConteudoXML() {
        return conteudoXML;
    }

    public void setConteudoXML(String conteudoXML) {
        this.conteudoXML = conteudoXML;
    }

    @Temporal(TemporalType.TIMESTAMP)
    @Column(name = "data_chegada")
    public Date getDataChegada() {
        return dataChegada;
    }

    public void setDataChegada(Date dataChegada) {
        this.dataChegada = dataChegada;
    }

    @Column(name = "chave_nfe")
    public String getChaveNFe() {
        return chaveNFe;
    }

    public void setChaveNFe(String chaveNFe) {
        this.chaveNFe = chaveNFe;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    @Version
    @Column(name = "data_atualizacao")
    public Timestamp getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Timestamp dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    @Column(name = "CNPJ_TRANSP_AGREGADO")
    public String getCnpjTranspAgregado() {
        return cnpjTranspAgregado;
    }

    public void setCnpjTranspAgregado(String cnpjTranspAgregado) {
        this.cnpjTranspAgregado = cnpjTranspAgregado;
    }

    @Column(name = "CNPJ_EMITENTE")
    public String getCnpjEmitente() {
        return cnpjEmitente;
    }

    public void setCnpjEmitente(String cnpjEmitente) {
        this.cnpjEmitente = cnpjEmitente;
    }

    @Column(name = "ENVIO_STRATUM")
    public Integer getEnvioStratum() {
        return envioStratum;
    }

    public void setEnvioStratum(Integer envioStratum) {
        this.envioStratum = envioStratum;
    }

    /**
     * The length of 14 only sizes the column for schema generation; the setter accepts strings of
     * any length.
     */
    @Column(name = "CNPJ_TRANSPORTADOR", length = 14)
    public String getCnpjTransportador() {
        return cnpjTransportador;
    }

    public void setCnpjTransportador(String cnpjTransportador) {
        this.cnpjTransportador = cnpjTransportador;
    }

    /**
     * Inverse side: mappedBy names the xmlNFeCTe property of XMLNFeCTeEvt, so JPA stores the link
     * only from that side. Adding an event to this list without calling setXmlNFeCTe on it leaves
     * its ID_XML_NFE_CTE column unchanged.
     */
    @OneToMany(mappedBy = "xmlNFeCTe")
    public List<XMLNFeCTeEvt> getEventos() {
        return eventos;
    }

    public void setEventos(List<XMLNFeCTeEvt> eventos) {
        this.eventos = eventos;
    }

    @Column(name = "CNPJ_DEST_CLIENTE")
    public String getCnpjDestinatarioCliente() {
        return cnpjDestinatarioCliente;
    }

    public void setCnpjDestinatarioCliente(String cnpjDestinatarioCliente) {
        this.cnpjDestinatarioCliente = cnpjDestinatarioCliente;
    }

    /**
     * Holds a value of EnumConstantsMentorSimNao, with NAO as the constructor default.
     */
    @Column(name = "IMPORTADO")
    public Short getImportado() {
        return importado;
    }

    public void setImportado(Short importado) {
        this.importado = importado;
    }

    @Override
    public boolean equals(Object other) {
        return ToolBaseMethodsVO.equalsVO(this, other);
    }

    @Override
    public String toString() {
        // Passes the pattern "{0} - {1}" together with identificador and chaveNFe to the shared
        // formatter.
        return ToolBaseMethodsVO.toString("{0} - {1}", new Object[]{this.getIdentificador(), this.getChaveNFe()});
    }

    @Override
    public int hashCode() {
        // The hash comes from identificador alone, which stays null until the sequence assigns it
        // on persist, so a new instance's hash can differ before and after saving.
        return ToolBaseMethodsVO.hashCode(this.getIdentificador());
    }
}
