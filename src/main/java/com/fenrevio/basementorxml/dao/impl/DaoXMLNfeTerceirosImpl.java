/*
 * Repository for XMLNfeTerceiros entities. It offers single lookups by idNotaTerceiros or by
 * chaveNFe, each resolved with toUnique. A bulk lookup splits a list of ids into IN queries of at
 * most 1500 ids and concatenates their results in block order.
 */
package com.fenrevio.basementorxml.dao.impl;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntityImpl;
import com.fenrevio.basementorxml.dao.interfaces.DaoXMLNfeTerceiros;
import com.fenrevio.basementorxml.model.XMLNfeTerceiros;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

@Repository
public class DaoXMLNfeTerceirosImpl extends DaoXMLGenericEntityImpl<XMLNfeTerceiros, Long>
        implements DaoXMLNfeTerceiros {

    @Override
    public XMLNfeTerceiros getXMlNfeTerceiros(Long idNotaTerceiros) {
        return toUnique(restrictions(criteria(), eq("idNotaTerceiros", idNotaTerceiros)));
    }

    @Override
    public List<XMLNfeTerceiros> getListXmlNfeTerceiros(List<Long> idsNotas) {
        List<XMLNfeTerceiros> ret = new ArrayList<>();
        List<Long> aux;
        // Consulta em blocos de 1500 ids
        for (int i = 0; i < idsNotas.size(); i = (i + 1500)) {
            // The last block stops at the end of the list. For example, 3200 ids give the subLists
            // [0,1500), [1500,3000) and [3000,3200), which makes three queries. An empty list runs
            // no query and returns an empty result.
            if (i + 1500 > idsNotas.size()) {
                aux = idsNotas.subList(i, idsNotas.size());
            } else {
                aux = idsNotas.subList(i, i + 1500);
            }
            Criteria crit = criteria();
            crit.add(Restrictions.in("idNotaTerceiros", aux));
            ret.addAll(crit.list());
        }

        return ret;
    }

    @Override
    public XMLNfeTerceiros getByChave(String chave) {
        return toUnique(restrictions(criteria(), eq("chaveNFe", chave)));
    }
}
