/*
 * Repository for XMLEventoCancelamentoManifestoCte entities keyed by Long, registered as a Spring
 * repository bean and relying only on the inherited generic operations.
 */
package com.fenrevio.basementorxml.dao.impl;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntityImpl;
import com.fenrevio.basementorxml.dao.interfaces.DaoXMLEventoCancelamentoManifestoCte;
import com.fenrevio.basementorxml.model.XMLEventoCancelamentoManifestoCte;

import org.springframework.stereotype.Repository;

@Repository
public class DaoXMLEventoCancelamentoManifestoCteImpl extends DaoXMLGenericEntityImpl<XMLEventoCancelamentoManifestoCte, Long>
        implements DaoXMLEventoCancelamentoManifestoCte {

}
