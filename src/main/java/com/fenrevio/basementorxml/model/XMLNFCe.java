/*
 * Maps one row of XML_NFCE: a Long id with three unbounded text columns for the NFCe XML, its
 * approval and its cancellation. JPA uses property access because the annotations are on the
 * getters, and each content column may be null until its step stores XML.
 */
package com.fenrevio.basementorxml.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

@Entity
@Table(name = "XML_NFCE")
public class XMLNFCe implements Serializable {

    private Long idNFCe;
    private String conteudoXML;
    private String conteudoAprovacao;
    private String conteudoCancelamento;

    /**
     * The id is assigned, not generated, so it must be set before the entity is persisted.
     */
    @Id
    @Column(name = "ID_NFCE")
    public Long getIdNFCe() {
        return idNFCe;
    }

    public void setIdNFCe(Long idNFCe) {
        this.idNFCe = idNFCe;
    }

    /**
     * The text type maps the String to an unbounded long-character column so a whole XML document
     * fits.
     */
    @Column(name = "CONTEUDO_XML")
    @Type(type = "text")
    public String getConteudoXML() {
        return conteudoXML;
    }

    public void setConteudoXML(String conteudoXML) {
        this.conteudoXML = conteudoXML;
    }

    @Column(name = "CONTEUDO_APROVACAO")
    @Type(type = "text")
    public String getConteudoAprovacao() {
        return conteudoAprovacao;
    }

    public void setConteudoAprovacao(String conteudoAprovacao) {
        this.conteudoAprovacao = conteudoAprovacao;
    }

    /**
     * Unlike XMLCTe, this entity has no column for a cancellation request, only for the
     * cancellation content.
     */
    @Column(name = "CONTEUDO_CANCELAMENTO")
    @Type(type = "text")
    public String getConteudoCancelamento() {
        return conteudoCancelamento;
    }

    public void setConteudoCancelamento(String conteudoCancelamento) {
        this.conteudoCancelamento = conteudoCancelamento;
    }

}
