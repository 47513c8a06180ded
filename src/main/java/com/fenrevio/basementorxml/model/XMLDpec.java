/*
 * Maps one row of xml_dpec, storing a Long identifier and the received content as unbounded text.
 * Annotations on the getters make JPA read and write through these accessors.
 */
package com.fenrevio.basementorxml.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

@Entity
@Table(name = "xml_dpec")
public class XMLDpec implements Serializable {

    private Long identificador;
    private String conteudoRecebido;

    /**
     * No generator is declared, so the caller must set the identifier before the entity is
     * persisted.
     */
    @Id
    @Column(name = "ID_xml_dpec")
    public Long getIdentificador() {
        return identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }

    @Column(name = "conteudo_recebido")
    @Type(type = "text")
    public String getConteudoRecebido() {
        return conteudoRecebido;
    }

    public void setConteudoRecebido(String conteudoRecebido) {
        this.conteudoRecebido = conteudoRecebido;
    }

}
