/*
 * Maps one row of arquivamento_dados_doc, which pairs a Long id with one unbounded text column
 * holding file content. The mapping annotations sit on the getters, so JPA reads and writes the
 * row through these accessors.
 */
package com.fenrevio.basementorxml.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.Type;

@Entity
@Table(name = "arquivamento_dados_doc")
public class ArquivamentoDadosDoc implements Serializable {

    private Long idArquivamentoDocItem;
    private String conteudoArquivo;

    /**
     * With property access, the id property is named idArquivamentoDoc after this getter, not
     * idArquivamentoDocItem after the field, and queries must use that name. No generator is
     * declared, so the caller assigns the id before persisting.
     */
    @Id
    @Column(name = "ID_arquiv_dados_doc_item")
    public Long getIdArquivamentoDoc() {
        return idArquivamentoDocItem;
    }

    public void setIdArquivamentoDoc(Long idArquivamentoDoc) {
        this.idArquivamentoDocItem = idArquivamentoDoc;
    }

    /**
     * Hibernate's text type maps the String to a long-character column instead of a length-bounded
     * VARCHAR, so large file content is not cut to a default length.
     */
    @Column(name = "CONTEUDO_arquivo")
    @Type(type = "text")
    public String getConteudoArquivo() {
        return conteudoArquivo;
    }

    public void setConteudoArquivo(String conteudoArquivo) {
        this.conteudoArquivo = conteudoArquivo;
    }

}
