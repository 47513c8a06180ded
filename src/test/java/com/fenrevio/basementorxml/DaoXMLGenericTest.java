/*
 * Checks the criteria helpers of the generic DAO against three NF-e/CT-e records saved once for
 * the class. Each filter kind from getExpression goes through numerosOnde, whose ordering by
 * arrival makes the expected lists read in record order. A subclass of DaoXMLGenericImpl, wired by
 * hand, checks that dotted property paths join their association through one alias shared by field
 * and order. A second check has alias join under a name the caller gives. All queries run inside
 * transactions of transactionManagerXML.
 */
package com.fenrevio.basementorxml;

import static com.fenrevio.basementorxml.TestContext.numeros;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import com.fenrevio.basementortools.constants.EnumConstantsCriteria;
import com.fenrevio.basementorxml.dao.DaoXMLGenericImpl;
import com.fenrevio.basementorxml.dao.interfaces.DaoXMLNFeCTe;
import com.fenrevio.basementorxml.dao.interfaces.DaoXMLNFeCTeEvt;
import com.fenrevio.basementorxml.model.XMLNFeCTe;
import com.fenrevio.basementorxml.model.XMLNFeCTeEvt;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLNFeCTe;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLNFeCTeEvt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.orm.hibernate5.HibernateTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * The kinds of getExpression, and the joins of alias and of the aliases that createAliasField builds
 * from a dotted path.
 */
public class DaoXMLGenericTest {

    private static final String CNPJ_A = "11111111000111";
    private static final String CNPJ_B = "22222222000122";

    private static AnnotationConfigApplicationContext ctx;
    private static TransactionTemplate tx;

    /**
     * Three records, the second and third each with an event: 1 has no carrier, 2 and 3 have B and
     * A; they arrive on days 1, 2 and 3.
     */
    @BeforeClass
    public static void start() {
        ctx = TestContext.start(TestContext.DIALECT);
        tx = new TransactionTemplate(ctx.getBean("transactionManagerXML", HibernateTransactionManager.class));
        ServiceXMLNFeCTe docs = ctx.getBean(ServiceXMLNFeCTe.class);
        String[][] rows = {{null, "Alfa"}, {CNPJ_B, "alfa beta"}, {CNPJ_A, "Gama"}};
        for (int i = 1; i <= rows.length; i++) {
            XMLNFeCTe x = docs.getOrCreateXMlNfeCTeChaveNFe(TestContext.key(CNPJ_A, i));
            // i * 86400000L is i whole days in milliseconds, so the BETWEEN bounds used below fall
            // exactly on records 1 and 2.
            x.setDataChegada(new Date(i * 86400000L));
            x.setCnpjTransportador(rows[i - 1][0]);
            x.setObservacao(rows[i - 1][1]);
            // x takes what saveOrUpdate returns, so the event below links to the stored record.
            x = docs.saveOrUpdate(x);
            if (i > 1) {
                XMLNFeCTeEvt evt = new XMLNFeCTeEvt();
                evt.setNsu(String.valueOf(i * 10));
                evt.setXmlNFeCTe(x);
                ctx.getBean(ServiceXMLNFeCTeEvt.class).saveOrUpdate(evt);
            }
        }
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    private static List<Integer> numerosOnde(Criterion criterion) {
        DaoXMLNFeCTe dao = ctx.getBean(DaoXMLNFeCTe.class);
        // Ascending dataChegada gives record order 1, 2, 3, which the expected lists rely on.
        return tx.execute(st -> numeros(dao.order(dao.restrictions(dao.criteria(), criterion), "dataChegada").list()));
    }

    @Test
    public void getExpressionKindsSelectTheirRows() {
        DaoXMLNFeCTe dao = ctx.getBean(DaoXMLNFeCTe.class);
        // BETWEEN keeps both ends: records 1 and 2 sit exactly on the two bounds.
        assertEquals(asList(1, 2), numerosOnde(dao.getExpression("dataChegada", EnumConstantsCriteria.BETWEEN, new Date(86400000L), new Date(2 * 86400000L))));
        // LIKE_LEFT matches values ending in the text, so only "alfa beta" is found.
        assertEquals(asList(2), numerosOnde(dao.getExpression("observacao", EnumConstantsCriteria.LIKE_LEFT, "beta")));
        // ILIKE_RIGTH matches values starting with the text, case ignored: "Alfa" and "alfa beta"
        // pass, "Gama" does not.
        assertEquals(asList(1, 2), numerosOnde(dao.getExpression("observacao", EnumConstantsCriteria.ILIKE_RIGTH, "ALFA")));
        assertEquals(asList(1), numerosOnde(dao.getExpression("cnpjTransportador", EnumConstantsCriteria.IS_NULL, null)));
        // Record 1's null carrier fails NOT_EQUAL as well, since a SQL comparison with null is
        // never true, leaving record 3.
        assertEquals(asList(3), numerosOnde(dao.getExpression("cnpjTransportador", EnumConstantsCriteria.NOT_EQUAL, CNPJ_B)));
    }

    /**
     * A subclass, as the protected path helpers are meant for.
     */
    static class DaoEventosChave extends DaoXMLGenericImpl {

        final List<String> aliases = new ArrayList<>();

        List<Map> nsuEChave() {
            Criteria c = criteria(XMLNFeCTeEvt.class);
            ProjectionList fields = Projections.projectionList();
            addField(c, "nsu", "nsu", aliases, fields);
            addField(c, "xmlNFeCTe.chaveNFe", "chave", aliases, fields);
            c.setProjection(fields);
            // This path shares its prefix with the field above, so the ordering reuses that join.
            addOrderDesc(c, "xmlNFeCTe.dataChegada", aliases);
            return toHashList(c);
        }
    }

    @Test
    public void aliasesJoinAlongTheDottedPathOnce() {
        DaoEventosChave dao = new DaoEventosChave();
        // The instance is made with new, outside the context, so autowireBean fills its injected
        // members before it queries.
        ctx.getAutowireCapableBeanFactory().autowireBean(dao);
        List<Map> rows = tx.execute(st -> dao.nsuEChave());
        // A single alias for both dotted paths shows the join along xmlNFeCTe was made once.
        assertEquals(asList("aux_0_xmlNFeCTe"), dao.aliases);
        assertEquals(2, rows.size());
        // Descending arrival puts record 3 (NSU "30") before record 2; record 1 has no event,
        // hence two rows.
        assertEquals("30", rows.get(0).get("nsu"));
        assertEquals(TestContext.key(CNPJ_A, 3), rows.get(0).get("chave"));
        assertEquals(TestContext.key(CNPJ_A, 2), rows.get(1).get("chave"));
        DaoXMLNFeCTeEvt eventos = ctx.getBean(DaoXMLNFeCTeEvt.class);
        // alias joins xmlNFeCTe as "doc", which the restriction then names; only record 2 has
        // carrier B, so its event is the unique result.
        XMLNFeCTeEvt doB = tx.execute(st -> eventos.toUnique(eventos.restrictions(
                eventos.alias(eventos.criteria(), new String[]{"xmlNFeCTe", "doc"}), eventos.eq("doc.cnpjTransportador", CNPJ_B))));
        assertEquals("20", doB.getNsu());
    }

}
