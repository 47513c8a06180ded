/*
 * Repository for XMLManifestoCte entities. Its one query matches the idManifestoCte property to
 * the given identificador and passes the criteria to the inherited toUnique helper.
 */
package com.fenrevio.basementorxml.dao.impl;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntityImpl;
import com.fenrevio.basementorxml.dao.interfaces.DaoXMLManifestoCte;
import com.fenrevio.basementorxml.model.XMLManifestoCte;

import org.springframework.stereotype.Repository;

@Repository
public class DaoXMLManifestoCTeImpl extends DaoXMLGenericEntityImpl<XMLManifestoCte, Long>
    implements DaoXMLManifestoCte {

    @Override
    public XMLManifestoCte getXMLManifestoCte(Long identificador) {
        return toUnique(restrictions(criteria(), eq("idManifestoCte", identificador)));
    }

}
