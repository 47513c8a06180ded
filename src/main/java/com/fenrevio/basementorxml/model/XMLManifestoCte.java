/*
 * Maps one row of XML_MANIFESTO_CTE: a Long id with six unbounded text columns for the manifest
 * XML, its approval, its closure and cancellation, and the requests sent for each of those two.
 * The annotations sit on the getters, so JPA reads and writes every column through these
 * accessors. Each content column may stay null until the matching step stores its XML.
 */
package com.fenrevio.basementorxml.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * Unlike the other entities here, this class does not implement Serializable, so its instances
 * cannot go through Java serialization as they are.
 */
@Entity
@Table(name = "XML_MANIFESTO_CTE")
public class XMLManifestoCte {

    private Long idManifestoCte;
    private String conteudoXML;
    private String conteudoEncerramento;
    private String conteudoCancelamento;
    private String conteudoAprovacao;
    private String conteudoPedEncerramento;
    private String conteudoPedCancelamento;

    /**
     * No generator is declared, so the id is assigned by the caller before persisting.
     */
    @Id
    @Column(name = "ID_MANIFESTO_CTE")
    public Long getIdManifestoCte() {
        return idManifestoCte;
    }

    public void setIdManifestoCte(Long idManifestoCte) {
        this.idManifestoCte = idManifestoCte;
    }

    /**
     * The text type gives the column unbounded length; without it a String would map to the
     * default 255 characters, too short for the XML.
     */
    @Column(name = "CONTEUDO_XML")
    @Type(type = "text")
    public String getConteudoXML() {
        return conteudoXML;
    }

    public void setConteudoXML(String conteudoXML) {
        this.conteudoXML = conteudoXML;
    }

    /**
     * The closure result is kept apart from the closure request below, so each can be stored at
     * its own step.
     */
    @Column(name = "CONTEUDO_ENCERRAMENTO")
    @Type(type = "text")
    public String getConteudoEncerramento() {
        return conteudoEncerramento;
    }

    public void setConteudoEncerramento(String conteudoEncerramento) {
        this.conteudoEncerramento = conteudoEncerramento;
    }

    @Column(name = "CONTEUDO_CANCELAMENTO")
    @Type(type = "text")
    public String getConteudoCancelamento() {
        return conteudoCancelamento;
    }

    public void setConteudoCancelamento(String conteudoCancelamento) {
        this.conteudoCancelamento = conteudoCancelamento;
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
     * The request columns pair with the result columns above: closure request with closure,
     * cancellation request with cancellation.
     */
    @Column(name = "CONTEUDO_PED_ENCERRAMENTO")
    @Type(type = "text")
    public String getConteudoPedEncerramento() {
        return conteudoPedEncerramento;
    }

    public void setConteudoPedEncerramento(String conteudoPedEncerramento) {
        this.conteudoPedEncerramento = conteudoPedEncerramento;
    }

    @Column(name = "CONTEUDO_PED_CANCELAMENTO")
    @Type(type = "text")
    public String getConteudoPedCancelamento() {
        return conteudoPedCancelamento;
    }

    public void setConteudoPedCancelamento(String conteudoPedCancelamento) {
        this.conteudoPedCancelamento = conteudoPedCancelamento;
    }

}
