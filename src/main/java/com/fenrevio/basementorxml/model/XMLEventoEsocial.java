/*
 * Maps one row of XML_EVENTO_ESOCIAL: a generated id, a key string, the event XML and its approval
 * XML. JPA uses property access because the annotations sit on the getters.
 */
package com.fenrevio.basementorxml.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.SequenceGenerator;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

/**
 * eSocial event XML and its approval; unlike most entities here, its id is generated.
 */
@Entity
@Table(name = "XML_EVENTO_ESOCIAL")
public class XMLEventoEsocial implements Serializable {

    private Long idEventoEsocial;
    private String chave;
    private String conteudoXML;
    private String conteudoAprovacao;

    /**
     * The named generator links AUTO to sequence GEN_XML_E_SOCIAL, so the provider fills this id
     * on insert and callers leave it null for new rows.
     */
    @Id
    @Column(name = "ID_ESOCIAL")
    @GeneratedValue(generator = "sequence", strategy = GenerationType.AUTO)
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_XML_E_SOCIAL")
    public Long getIdEventoEsocial() {
        return idEventoEsocial;
    }

    public void setIdEventoEsocial(Long idEventoEsocial) {
        this.idEventoEsocial = idEventoEsocial;
    }

    /**
     * This content maps to column XML, not CONTEUDO_XML as in the sibling entities, so queries
     * against the table must use that name.
     */
    @Column(name = "XML")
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

    @Column
    public String getChave() {
        return chave;
    }

    public void setChave(String chave) {
        this.chave = chave;
    }

}
