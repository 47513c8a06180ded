/*
 * Repository for XMLCTe entities. Its one query matches the idCTe property to the given id and
 * passes the criteria to the inherited toUnique helper.
 */
package com.fenrevio.basementorxml.dao.impl;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntityImpl;
import com.fenrevio.basementorxml.dao.interfaces.DaoXMLCTe;
import com.fenrevio.basementorxml.model.XMLCTe;

import org.springframework.stereotype.Repository;

@Repository
public class DaoXMLCTeImpl extends DaoXMLGenericEntityImpl<XMLCTe, Long>
    implements DaoXMLCTe {

    @Override
    public XMLCTe getXmlCTeIDCte(Long id) {
        return toUnique(restrictions(criteria(), eq("idCTe", id)));
    }

}
