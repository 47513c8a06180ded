/*
 * Keeps up to five text payloads for a single record in XML_NFE_PROPRIA, all under one
 * caller-supplied ID_NOTA_PROPRIA key. The payloads are the main XML, the approval, cancellation
 * and cancellation-request contents, and the DPEC XML, each in its own unbounded text column.
 */
package com.fenrevio.basementorxml.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * Overrides neither equals nor hashCode, so two instances with the same id are equal only when
 * they are the same object.
 */
@Entity
@Table(name = "XML_NFE_PROPRIA")
public class XMLNfePropria implements Serializable {

    private Long idNotaPropria;
    private String conteudoXML;
    /**
     * All content columns keep JPA's default of nullable, so a row can be saved with any subset of
     * them filled.
     */
    private String conteudoAprovacao;
    private String conteudoCancelamento;
    private String conteudoPedCancelamento;
    private String xmlDpec;

    @Id
    @Column(name = "ID_NOTA_PROPRIA")
    public Long getIdNotaPropria() {
        return this.idNotaPropria;
    }

    public void setIdNotaPropria(Long idNota) {
        this.idNotaPropria = idNota;
    }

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

    @Column(name = "CONTEUDO_PED_CANCELAMENTO")
    @Type(type = "text")
    public String getConteudoPedCancelamento() {
        return conteudoPedCancelamento;
    }

    public void setConteudoPedCancelamento(String conteudoPedCancelamento) {
        this.conteudoPedCancelamento = conteudoPedCancelamento;
    }

    @Column(name = "xml_dpec")
    @Type(type = "text")
    public String getXmlDpec() {
        return xmlDpec;
    }

    public void setXmlDpec(String xmlDpec) {
        this.xmlDpec = xmlDpec;
    }
}
