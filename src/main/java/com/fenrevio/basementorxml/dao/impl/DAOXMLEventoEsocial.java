/*
 * Repository for XMLEventoEsocial entities that adds one lookup by the chave property, built with
 * the inherited criteria helpers and resolved through toUnique.
 */
package com.fenrevio.basementorxml.dao.impl;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntityImpl;
import com.fenrevio.basementorxml.dao.interfaces.DaoXmlEventoEsocial;
import com.fenrevio.basementorxml.model.XMLEventoEsocial;

import org.springframework.stereotype.Repository;

@Repository
public class DAOXMLEventoEsocial extends DaoXMLGenericEntityImpl<XMLEventoEsocial, Long> implements DaoXmlEventoEsocial {

    @Override
    public XMLEventoEsocial getByChave(String chave) {
        return toUnique(restrictions(criteria(), eq("chave", chave)));
    }

}
