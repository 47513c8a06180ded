/*
 * Declares typed data access for XMLEventoCancelamentoManifestoCte rows keyed by Long, adding no
 * operations beyond the generic DAO.
 */
package com.fenrevio.basementorxml.dao.interfaces;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntity;
import com.fenrevio.basementorxml.model.XMLEventoCancelamentoManifestoCte;

public interface DaoXMLEventoCancelamentoManifestoCte
        extends DaoXMLGenericEntity<XMLEventoCancelamentoManifestoCte, Long> {

}
