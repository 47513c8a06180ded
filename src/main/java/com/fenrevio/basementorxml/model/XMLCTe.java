/*
 * Maps one row of XML_CTE: a CTe id with four unbounded text columns for the document XML, its
 * approval, its cancellation and its cancellation request. The annotations are on the getters, so
 * JPA uses property access and reads and writes each column through these accessors. Any of the
 * four content columns may stay null until the matching step stores its XML.
 */
package com.fenrevio.basementorxml.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

@Entity
@Table(name = "XML_CTE")
public class XMLCTe implements Serializable {

    private Long idCTe;
    private String conteudoXML;
    private String conteudoAprovacao;
    private String conteudoCancelamento;
    private String conteudoPedCancelamento;

    @Id
    @Column(name = "ID_CTE")
    public Long getIdCTe() {
        return idCTe;
    }

    public void setIdCTe(Long idCTe) {
        this.idCTe = idCTe;
    }

    /**
     * The text type gives each content column unbounded length, which a full XML document needs; a
     * plain String column would default to 255 characters.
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

    @Column(name = "CONTEUDO_CANCELAMENTO")
    @Type(type = "text")
    public String getConteudoCancelamento() {
        return conteudoCancelamento;
    }

    public void setConteudoCancelamento(String conteudoCancelamento) {
        this.conteudoCancelamento = conteudoCancelamento;
    }

    /**
     * Holds the cancellation request separately from the cancellation content stored above, so
     * both can be kept side by side.
     */
    @Column(name = "CONTEUDO_PED_CANCELAMENTO")
    @Type(type = "text")
    public String getConteudoPedCancelamento() {
        return conteudoPedCancelamento;
    }

    public void setConteudoPedCancelamento(String conteudoPedCancelamento) {
        this.conteudoPedCancelamento = conteudoPedCancelamento;
    }

}
