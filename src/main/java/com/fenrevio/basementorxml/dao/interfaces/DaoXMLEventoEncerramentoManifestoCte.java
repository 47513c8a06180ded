/*
 * Declares typed data access for XMLEventoEncerramentoManifestoCte rows keyed by Long, adding no
 * operations beyond the generic DAO.
 */
package com.fenrevio.basementorxml.dao.interfaces;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntity;
import com.fenrevio.basementorxml.model.XMLEventoEncerramentoManifestoCte;

public interface DaoXMLEventoEncerramentoManifestoCte
        extends DaoXMLGenericEntity<XMLEventoEncerramentoManifestoCte, Long> {

}
