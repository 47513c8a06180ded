/*
 * Maps the XML of one RPS to XML_NFSE_RPS, keyed by an idRPS that the caller must assign because
 * no generator is declared. The XML is stored in an unbounded text column named XML.
 */
package com.fenrevio.basementorxml.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

@Entity
@Table(name = "XML_NFSE_RPS")
public class XMLNfseRPS implements Serializable {

    private Long idRPS;
    private String conteudoXML;

    @Id
    @Column(name = "ID_RPS")
    public Long getIdRPS() {
        return this.idRPS;
    }

    public void setIdRPS(Long idRPS) {
        this.idRPS = idRPS;
    }

    @Column(name = "XML")
    @Type(type = "text")
    public String getConteudoXML() {
        return conteudoXML;
    }

    public void setConteudoXML(String conteudoXML) {
        this.conteudoXML = conteudoXML;
    }


}
