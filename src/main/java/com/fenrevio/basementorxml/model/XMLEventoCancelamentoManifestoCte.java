/*
 * Maps one row of XML_EVENTO_MDFE_CANC, holding the XML sent for a cancellation event and the XML
 * received in reply as unbounded text under a Long id. Property access applies because the
 * annotations are on the getters.
 */
package com.fenrevio.basementorxml.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

@Entity
@Table(name = "XML_EVENTO_MDFE_CANC")
public class XMLEventoCancelamentoManifestoCte implements Serializable {

    private Long idEvento;
    private String conteudoEnviado;
    private String conteudoRecebido;

    /**
     * The id column has no generator, so the caller supplies the value before the entity is
     * persisted.
     */
    @Id
    @Column(name = "ID_EVENTO_MDFE_CANC")
    public Long getIdEvento() {
        return idEvento;
    }

    public void setIdEvento(Long idEvento) {
        this.idEvento = idEvento;
    }

    /**
     * Uses the same column names as the other event tables, so only the table and id column tell
     * these rows apart.
     */
    @Column(name = "CONTEUDO_ENVIADO")
    @Type(type = "text")
    public String getConteudoEnviado() {
        return conteudoEnviado;
    }

    public void setConteudoEnviado(String conteudoEnviado) {
        this.conteudoEnviado = conteudoEnviado;
    }

    @Column(name = "CONTEUDO_RECEBIDO")
    @Type(type = "text")
    public String getConteudoRecebido() {
        return conteudoRecebido;
    }

    public void setConteudoRecebido(String conteudoRecebido) {
        this.conteudoRecebido = conteudoRecebido;
    }

}
