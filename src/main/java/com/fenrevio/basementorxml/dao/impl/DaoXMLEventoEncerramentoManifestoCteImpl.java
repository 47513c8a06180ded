/*
 * Repository for XMLEventoEncerramentoManifestoCte entities keyed by Long, registered as a Spring
 * repository bean and relying only on the inherited generic operations.
 */
package com.fenrevio.basementorxml.dao.impl;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntityImpl;
import com.fenrevio.basementorxml.dao.interfaces.DaoXMLEventoEncerramentoManifestoCte;
import com.fenrevio.basementorxml.model.XMLEventoEncerramentoManifestoCte;

import org.springframework.stereotype.Repository;

@Repository
public class DaoXMLEventoEncerramentoManifestoCteImpl extends DaoXMLGenericEntityImpl<XMLEventoEncerramentoManifestoCte, Long>
        implements DaoXMLEventoEncerramentoManifestoCte {

}
