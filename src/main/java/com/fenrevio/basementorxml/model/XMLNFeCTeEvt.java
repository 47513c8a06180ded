/*
 * Maps one XML event document to a row of XML_NFE_CTE_EVT, with its arrival time, document key and
 * NSU, through getter-annotated JPA properties. Each row links to at most one XMLNFeCTe through
 * ID_XML_NFE_CTE, and this side owns that link, so setXmlNFeCTe is what actually stores it. A
 * @Version timestamp guards concurrent updates, and equality, hashing and text form go through
 * ToolBaseMethodsVO in the same way as in XMLNFeCTe.
 */
package com.fenrevio.basementorxml.model;

import com.fenrevio.basementortools.tools.vo.ToolBaseMethodsVO;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;
import javax.persistence.Version;

import org.hibernate.annotations.Type;

@Entity
@Table(name = "XML_NFE_CTE_EVT")
public class XMLNFeCTeEvt implements Serializable {

    /**
     * Filled from sequence GEN_XML_NFE_CTE_EVT on persist; hashCode depends on it alone.
     */
    private Long identificador;

    private String conteudoXML;
    private Date dataChegada;
    private String chaveDoc;
    /**
     * Kept as a String, so any leading zeros in the NSU column survive the round trip.
     */
    private String nsu;

    //Optimistic Lock
    private Timestamp dataAtualizacao;

    private XMLNFeCTe xmlNFeCTe;

    @Id
    @Column(name = "ID_XML_NFE_CTE_EVT")
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_XML_NFE_CTE_EVT")
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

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

    /**
     * Optimistic lock version: a stale timestamp on update makes the write fail instead of
     * overwriting a newer row.
     */
    @Version
    @Column(name = "data_atualizacao")
    public Timestamp getDataAtualizacao() {
        return dataAtualizacao;
    }

    public void setDataAtualizacao(Timestamp dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    @Column(name = "CHAVE_DOC")
    public String getChaveDoc() {
        return chaveDoc;
    }

    public void setChaveDoc(String chaveDoc) {
        this.chaveDoc = chaveDoc;
    }

    /**
     * Owning side of XMLNFeCTe.eventos: the entity set here becomes ID_XML_NFE_CTE on save, and
     * null leaves the column empty. LAZY fetch means a loaded event may hold an uninitialised
     * proxy that Hibernate fills only on first use, which needs an open session.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "ID_XML_NFE_CTE")
    public XMLNFeCTe getXmlNFeCTe() {
        return xmlNFeCTe;
    }

    public void setXmlNFeCTe(XMLNFeCTe xmlNFeCTe) {
        this.xmlNFeCTe = xmlNFeCTe;
    }

    @Column(name = "NSU")
    public String getNsu() {
        return nsu;
    }

    public void setNsu(String nsu) {
        this.nsu = nsu;
    }

    @Override
    public boolean equals(Object other) {
        return ToolBaseMethodsVO.equalsVO(this, other);
    }

    @Override
    public String toString() {
        // The text form pairs identificador with chaveDoc, using the same "{0} - {1}" pattern as
        // the parent entity.
        return ToolBaseMethodsVO.toString("{0} - {1}", new Object[]{this.getIdentificador(), this.getChaveDoc()});
    }

    @Override
    public int hashCode() {
        return ToolBaseMethodsVO.hashCode(this.getIdentificador());
    }
}
