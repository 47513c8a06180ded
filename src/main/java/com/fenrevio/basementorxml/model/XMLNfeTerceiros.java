/*
 * Stores a third-party XML document and its key in XML_NFE_TERCEIROS, with a sequence-generated
 * identificador as the primary key. idNotaTerceiros is mapped as an ordinary column, so it is not
 * the key and nothing in this mapping makes it unique or required.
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
 * Inherits Object's equals and hashCode, so comparison is by reference, not by identificador.
 */
@Entity
@Table(name = "XML_NFE_TERCEIROS")
public class XMLNfeTerceiros implements Serializable {

    private Long idNotaTerceiros;
    private String conteudoXML;
    private String chaveNFe;

    private Long identificador;

    @Column(name = "ID_NOTA_TERCEIROS")
    public Long getIdNotaTerceiros() {
        return this.idNotaTerceiros;
    }

    public void setIdNotaTerceiros(Long idNota) {
        this.idNotaTerceiros = idNota;
    }

    @Column(name = "CONTEUDO_XML")
    @Type(type = "text")
    public String getConteudoXML() {
        return conteudoXML;
    }

    public void setConteudoXML(String conteudoXML) {
        this.conteudoXML = conteudoXML;
    }

    @Column(name = "chave_nfe")
    public String getChaveNFe() {
        return chaveNFe;
    }

    public void setChaveNFe(String chaveNFe) {
        this.chaveNFe = chaveNFe;
    }

    /**
     * Key value comes from sequence GEN_xml_nfe_terceiros when the entity is persisted.
     */
    @Id
    @Column(name = "id_xml_nfe_terceiros")
    @GeneratedValue(strategy = GenerationType.AUTO, generator = "sequence")
    @SequenceGenerator(name = "sequence", sequenceName = "GEN_xml_nfe_terceiros")
    public Long getIdentificador() {
        return this.identificador;
    }

    public void setIdentificador(Long identificador) {
        this.identificador = identificador;
    }
}
