/*
 * Repository for XMLNfePropria entities. Its one query matches the idNotaPropria property to the
 * given id and passes the criteria to the inherited toUnique helper.
 */
package com.fenrevio.basementorxml.dao.impl;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntityImpl;
import com.fenrevio.basementorxml.dao.interfaces.DaoXMLNfePropria;
import com.fenrevio.basementorxml.model.XMLNfePropria;

import org.springframework.stereotype.Repository;

@Repository
public class DaoXMLNfePropriaImpl extends DaoXMLGenericEntityImpl<XMLNfePropria, Long>
    implements DaoXMLNfePropria {

    @Override
    public XMLNfePropria getXMlNfePropria(Long idNotaPropria) {
        return toUnique(restrictions(criteria(), eq("idNotaPropria", idNotaPropria)));
    }

}
