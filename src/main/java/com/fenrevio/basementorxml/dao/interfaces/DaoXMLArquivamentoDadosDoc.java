/*
 * Declares typed data access for ArquivamentoDadosDoc rows keyed by Long, adding nothing beyond
 * the generic DAO contract.
 */
package com.fenrevio.basementorxml.dao.interfaces;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntity;
import com.fenrevio.basementorxml.model.ArquivamentoDadosDoc;

public interface DaoXMLArquivamentoDadosDoc
        extends DaoXMLGenericEntity<ArquivamentoDadosDoc, Long> {
}
