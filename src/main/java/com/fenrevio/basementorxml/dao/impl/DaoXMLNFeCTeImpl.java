/*
 * Queries XMLNFeCTe records by NF-e key, arrival date, billing flag and carrier CNPJ. Three of the
 * list searches share the same two optional CNPJ filters, each switched on when a Short parameter
 * equals EnumConstantsMentorSimNao.SIM. All list searches sort by dataChegada ascending. Date
 * ranges pass their end date through getMaxDate so the whole end day is covered, and two searches
 * compare fixed character ranges of the raw chave_nfe column.
 */
package com.fenrevio.basementorxml.dao.impl;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementortools.tools.methods.ToolMethods;
import com.fenrevio.basementorxml.constants.ConstantsEnumXML;
import com.fenrevio.basementorxml.constants.XMLNFeCteConstants;
import com.fenrevio.basementorxml.dao.DaoXMLGenericEntityImpl;
import com.fenrevio.basementorxml.dao.interfaces.DaoXMLNFeCTe;
import com.fenrevio.basementorxml.model.XMLNFeCTe;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.type.StandardBasicTypes;
import org.springframework.stereotype.Repository;

@Repository
public class DaoXMLNFeCTeImpl extends DaoXMLGenericEntityImpl<XMLNFeCTe, Long>
        implements DaoXMLNFeCTe {

    @Override
    public boolean existXMLNFeCte(String chaveNFe) {
        Criteria c = criteria();
        c.add(eq("chaveNFe", chaveNFe));
        c.setProjection(Projections.rowCount());
        Long r = (Long) c.uniqueResult();
        // The rowCount projection yields a Long; a null count and a zero count both report that no
        // record with this chaveNFe exists.
        return ((r != null) && (r > 0));
    }

    @Override
    public List<XMLNFeCTe> findXMLNFeCTeEnvioStratum(int nrMaxRegistros) {
        Criteria crit = criteria();
        // Only records whose envioStratum equals the NAO constant are picked, oldest arrival
        // first, capped at nrMaxRegistros rows.
        crit.add(Restrictions.eq("envioStratum", ConstantsEnumXML.NAO.value()));
        crit.addOrder(Order.asc("dataChegada"));
        crit.setMaxResults(nrMaxRegistros);
        return crit.list();
    }

    @Override
    public XMLNFeCTe getXMlNfeCTeChaveNFe(String chaveNFe) {
        Criteria c = criteria();
        c.add(eq("chaveNFe", chaveNFe));
        return toUnique(c);
    }

    /**
     * Sets the hour, minute and second of dataFim to their calendar maximums (23, 59, 59) and
     * keeps the day and milliseconds. A midnight end date therefore still covers its whole day in
     * an inclusive between. A null dataFim fails in setTime.
     */
    private Date getMaxDate(Date dataFim) {
        GregorianCalendar g = new GregorianCalendar();
        g.setTime(dataFim);
        g.set(GregorianCalendar.MINUTE, g.getMaximum(GregorianCalendar.MINUTE));
        g.set(GregorianCalendar.HOUR_OF_DAY, g.getMaximum(GregorianCalendar.HOUR_OF_DAY));
        g.set(GregorianCalendar.SECOND, g.getMaximum(GregorianCalendar.SECOND));
        return g.getTime();
    }

    @Override
    public List<XMLNFeCTe> findXMlNfeCTeFiltrosCondicoes(Date dataIn, Date dataFim, XMLNFeCteConstants tipo, int start, int size, Short filtrarCnpjGeracaoCte, String cnpj, Short buscarXmlEmpresaTransp) {
        Criteria crit = criteria();
        dataFim = getMaxDate(dataFim);
        crit.add(Restrictions.between("dataChegada", dataIn, dataFim));
        // Faturados and bloqueados need an exact flag match, while não faturados also accepts rows
        // whose flag is null. Any other tipo, or null, adds no flag filter, so every flag value is
        // returned.
        if (tipo == XMLNFeCteConstants.XML_NFE_CTE_FATURADOS) {
            crit.add(Restrictions.eq("flag", tipo.value()));
        } else if (tipo == XMLNFeCteConstants.XML_NFE_CTE_NAO_FATURADOS) {
            crit.add(Restrictions.or(Restrictions.eq("flag", tipo.value()), Restrictions.isNull("flag")));
        } else if (tipo == XMLNFeCteConstants.XML_NFE_CTE_BLOQUEADOS) {
            crit.add(Restrictions.eq("flag", tipo.value()));
        }

        // Se for true, somente gera Cte para Cnpj do parâmetro.
        if (ToolMethods.isEquals(filtrarCnpjGeracaoCte, EnumConstantsMentorSimNao.SIM.value)) {
            crit.add(Restrictions.eq("cnpjTranspAgregado", cnpj));
        }

        // Se for true, traz o XML para empresas diferente da Transportada. Verifica o transportador no XMl da Nf-e.
        if (ToolMethods.isEquals(buscarXmlEmpresaTransp, EnumConstantsMentorSimNao.SIM.value)) {
            // When both switches are SIM the conditions are ANDed: cnpjTranspAgregado must equal
            // cnpj, and cnpjTransportador must equal cnpj or be null.
            crit.add(Restrictions.or(Restrictions.eq("cnpjTransportador", cnpj), Restrictions.isNull("cnpjTransportador")));
        }

        // start is a zero-based row offset and size is the page length, so start 40 with size 20
        // returns rows 41 to 60. Hibernate applies the order added below when it builds the SQL,
        // so the page is taken from the sorted rows.
        crit.setFirstResult(start);
        crit.setMaxResults(size);
        crit.addOrder(Order.asc("dataChegada"));
        return crit.list();
    }

    @Override
    public List<XMLNFeCTe> findXMlNfeCTeNumeroDoc(Long nrInicio, Long nrFim, Short filtrarCnpjGeracaoCte, String cnpj, Short buscarXmlEmpresaTransp) {
        Criteria crit = criteria();
        // The bounds are written into the SQL text and compared with the nine characters of
        // chave_nfe starting at position 26 (SQL substring is 1-based), cast to integer. Between
        // is inclusive, so nrInicio 100 with nrFim 100 matches exactly the number 100. chave_nfe
        // here is the column name, not the chaveNFe property.
        crit.add(Restrictions.sqlRestriction(" cast(substring(chave_nfe from 26 for 9) as integer) between " + nrInicio + " and " + nrFim));

        // Se for true, somente gera Cte para Cnpj do parâmetro.
        if (ToolMethods.isEquals(filtrarCnpjGeracaoCte, EnumConstantsMentorSimNao.SIM.value)) {
            crit.add(Restrictions.eq("cnpjTranspAgregado", cnpj));
        }

        // Se for true, traz o XML para empresas diferente da Transportada. Verifica o transportador no XMl da Nf-e.
        if (ToolMethods.isEquals(buscarXmlEmpresaTransp, EnumConstantsMentorSimNao.SIM.value)) {
            crit.add(Restrictions.or(Restrictions.eq("cnpjTransportador", cnpj), Restrictions.isNull("cnpjTransportador")));
        }

        crit.addOrder(Order.asc("dataChegada"));

        return crit.list();
    }

    @Override
    public List<XMLNFeCTe> findXMlNfeChaveNFe(String chaveNFe, Short filtrarCnpjGeracaoCte, String cnpj, Short buscarXmlEmpresaTransp) {
        Criteria crit = criteria();
        crit.add(Restrictions.eq("chaveNFe", chaveNFe));

        // Se for true, somente gera Cte para Cnpj do parâmetro.
        if (ToolMethods.isEquals(filtrarCnpjGeracaoCte, EnumConstantsMentorSimNao.SIM.value)) {
            crit.add(Restrictions.eq("cnpjTranspAgregado", cnpj));
        }

        // Se for true, traz o XML para empresas diferente da Transportada. Verifica o transportador no XMl da Nf-e.
        if (ToolMethods.isEquals(buscarXmlEmpresaTransp, EnumConstantsMentorSimNao.SIM.value)) {
            crit.add(Restrictions.or(Restrictions.eq("cnpjTransportador", cnpj), Restrictions.isNull("cnpjTransportador")));
        }

        crit.addOrder(Order.asc("dataChegada"));

        return crit.list();
    }

    @Override
    public XMLNFeCTe findXMlNfeChaveNFe(Integer nrDoc, String cnpj) {
        Criteria crit = criteria();
        // Both values are bound parameters against raw chave_nfe. Characters 26 to 34, cast to
        // integer, must equal nrDoc, and characters 7 to 20 must equal cnpj as a string.
        crit.add(Restrictions.sqlRestriction(" cast(substring(chave_nfe from 26 for 9) as integer) = ?", nrDoc, StandardBasicTypes.INTEGER));
        crit.add(Restrictions.sqlRestriction(" substring(chave_nfe from 7 for 14) = ?", cnpj, StandardBasicTypes.STRING));
        crit.addOrder(Order.asc("id"));

        return toUnique(crit);
    }

    @Override
    public List<XMLNFeCTe> findXMLNfeCTeCnpjEmitenteDataInicialFinal(String cnpjEmitente, Short filtrarData, Date dataInicial, Date dataFinal) {
        Criteria crit = criteria();
        // The arrival-date range applies only when filtrarData equals SIM. Otherwise dataInicial
        // and dataFinal are never read, and getMaxDate is not called.
        if (ToolMethods.isEquals(filtrarData, EnumConstantsMentorSimNao.SIM.getValue())) {
            crit.add(Restrictions.between("dataChegada", dataInicial, getMaxDate(dataFinal)));
        }
        // A null cnpjEmitente leaves the issuer unfiltered.
        if (cnpjEmitente != null) {
            crit.add(Restrictions.eq("cnpjEmitente", cnpjEmitente));
        }
        // This condition is always added, so records whose importado is not NAO never come back
        // from this search.
        crit.add(Restrictions.eq("importado", EnumConstantsMentorSimNao.NAO.getValue()));
        crit.addOrder(Order.asc("dataChegada"));
        return crit.list();
    }

}
