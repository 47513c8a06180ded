/*
 * Repository for ArquivamentoDadosDoc entities keyed by Long. It declares no members of its own,
 * so every operation comes from the generic base class.
 */
package com.fenrevio.basementorxml.dao.impl;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntityImpl;
import com.fenrevio.basementorxml.dao.interfaces.DaoXMLArquivamentoDadosDoc;
import com.fenrevio.basementorxml.model.ArquivamentoDadosDoc;

import org.springframework.stereotype.Repository;

@Repository
public class DaoXMLArquivamentoDadosDocImpl extends DaoXMLGenericEntityImpl<ArquivamentoDadosDoc, Long>
	implements DaoXMLArquivamentoDadosDoc {

}
