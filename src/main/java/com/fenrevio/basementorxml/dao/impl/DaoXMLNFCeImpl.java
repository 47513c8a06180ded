/*
 * Repository for XMLNFCe entities. Its one query matches the idNFCe property to the given id and
 * resolves the criteria through the inherited toUnique helper.
 */
package com.fenrevio.basementorxml.dao.impl;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntityImpl;
import com.fenrevio.basementorxml.dao.interfaces.DaoXMLNFCe;
import com.fenrevio.basementorxml.model.XMLNFCe;

import org.springframework.stereotype.Repository;

@Repository
public class DaoXMLNFCeImpl extends DaoXMLGenericEntityImpl<XMLNFCe, Long>
        implements DaoXMLNFCe {

    @Override
    public XMLNFCe getXMLNFCe(Long idNFCe) {
        return toUnique(restrictions(criteria(), eq("idNFCe", idNFCe)));
    }

}
