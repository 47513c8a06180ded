/*
 * Checks the finders of ServiceXMLNFeCTe and the list query of the third-party service against
 * records each test saves itself. The table is emptied before every test. Dates come from dia as
 * day offsets and times from one fixed base day. Results are compared as the numbers each record
 * was given through TestContext.key. filtro fixes the window to the whole of day 0 and the CNPJ to
 * CNPJ_A, leaving the kind, the page and the two SIM/NAO flags to the test.
 */
package com.fenrevio.basementorxml;

import static com.fenrevio.basementorxml.TestContext.numeros;
import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.fenrevio.basementor.constants.enums.EnumConstantsMentorSimNao;
import com.fenrevio.basementorxml.constants.XMLNFeCteConstants;
import com.fenrevio.basementorxml.model.XMLNFeCTe;
import com.fenrevio.basementorxml.model.XMLNfeTerceiros;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLNFeCTe;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLNFeTerceiros;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;

/**
 * The rules of the NF-e/CT-e finders: flags, dates, CNPJ filters, paging, the number and CNPJ read
 * from the key, and the third-party list queried in blocks.
 */
public class FindersTest {

    private static final String CNPJ_A = "11111111000111";
    private static final String CNPJ_B = "22222222000122";
    private static final Short SIM = EnumConstantsMentorSimNao.SIM.getValue();
    private static final Short NAO = EnumConstantsMentorSimNao.NAO.getValue();

    private static AnnotationConfigApplicationContext ctx;
    private static ServiceXMLNFeCTe service;

    @BeforeClass
    public static void start() {
        ctx = TestContext.start(TestContext.DIALECT);
        service = ctx.getBean(ServiceXMLNFeCTe.class);
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    @Before
    public void clean() {
        // The context is shared by the class, so without this, rows of an earlier test would
        // appear in the expected lists.
        service.delete(service.getAll());
    }

    private static Date dia(int dia, int hora, int minuto) {
        Calendar c = Calendar.getInstance();
        c.set(2026, Calendar.MARCH, 10 + dia, hora, minuto, 0);
        // Calendar.getInstance keeps the current milliseconds; zeroing them makes equal arguments
        // give equal dates, which the midnight bounds depend on.
        c.set(Calendar.MILLISECOND, 0);
        return c.getTime();
    }

    private static XMLNFeCTe novo(String cnpjEmitente, int numero, Date chegada) {
        XMLNFeCTe x = new XMLNFeCTe();
        x.setChaveNFe(TestContext.key(cnpjEmitente, numero));
        x.setCnpjEmitente(cnpjEmitente);
        x.setDataChegada(chegada);
        return x;
    }

    /* Arrivals on day 0, filtered from midnight to midnight of that day. */
    private static List<Integer> filtro(XMLNFeCteConstants tipo, int start, int size, Short agregado, Short transportador) {
        // After the page come the aggregated-carrier flag, the CNPJ the flags compare with, and
        // the carrier flag.
        return numeros(service.findXMlNfeCTeFiltrosCondicoes(dia(0, 0, 0), dia(0, 0, 0), tipo, start, size, agregado, CNPJ_A, transportador));
    }

    @Test
    public void filtrosCondicoesTakeTheirFlagAndNotBilledAlsoNull() {
        Integer[] flags = {null, 0, 1, 2};
        for (int i = 0; i < flags.length; i++) {
            XMLNFeCTe x = novo(CNPJ_A, i, dia(0, 10 + i, 0));
            x.setFlag(flags[i]);
            service.saveOrUpdate(x);
        }
        // Flags null, 0, 1, 2 go to records 0 to 3: not billed takes null and 0, billed takes 1,
        // blocked takes 2, all takes every record.
        assertEquals(asList(0, 1), filtro(XMLNFeCteConstants.XML_NFE_CTE_NAO_FATURADOS, 0, 10, null, null));
        assertEquals(asList(2), filtro(XMLNFeCteConstants.XML_NFE_CTE_FATURADOS, 0, 10, null, null));
        assertEquals(asList(3), filtro(XMLNFeCteConstants.XML_NFE_CTE_BLOQUEADOS, 0, 10, null, null));
        assertEquals(asList(0, 1, 2, 3), filtro(XMLNFeCteConstants.XML_NFE_CTE_TODOS, 0, 10, null, null));
    }

    @Test
    public void filtrosCondicoesEndDateAtMidnightTakesTheWholeDay() {
        service.saveOrUpdate(novo(CNPJ_A, 1, dia(-1, 23, 59)));
        service.saveOrUpdate(novo(CNPJ_A, 2, dia(0, 0, 0)));
        service.saveOrUpdate(novo(CNPJ_A, 3, dia(0, 23, 30)));
        service.saveOrUpdate(novo(CNPJ_A, 4, dia(1, 0, 0)));
        // Both bounds at day 0 midnight: the start is inclusive (record 2 at 00:00), the end
        // reaches 23:30 of that day, and the minute before (record 1) and the next midnight
        // (record 4) stay out.
        assertEquals(asList(2, 3), filtro(XMLNFeCteConstants.XML_NFE_CTE_TODOS, 0, 10, null, null));
    }

    @Test
    public void filtrosCondicoesCnpjFiltersWhenSimAndPaging() {
        String[][] cnpjs = {{CNPJ_A, CNPJ_A}, {CNPJ_A, null}, {CNPJ_B, CNPJ_B}, {CNPJ_B, null}};
        for (int i = 0; i < cnpjs.length; i++) {
            XMLNFeCTe x = novo(CNPJ_A, i, dia(0, 10 + i, 0));
            x.setCnpjTranspAgregado(cnpjs[i][0]);
            x.setCnpjTransportador(cnpjs[i][1]);
            service.saveOrUpdate(x);
        }
        // Aggregated SIM keeps rows whose aggregated CNPJ is A: records 0 and 1.
        assertEquals(asList(0, 1), filtro(XMLNFeCteConstants.XML_NFE_CTE_TODOS, 0, 10, SIM, NAO));
        // Carrier SIM keeps carrier A or no carrier at all, dropping only record 2, whose carrier
        // is B.
        assertEquals(asList(0, 1, 3), filtro(XMLNFeCteConstants.XML_NFE_CTE_TODOS, 0, 10, NAO, SIM));
        // With both NAO no CNPJ filter applies; start 1 skips the first of the four by arrival and
        // size 2 takes records 1 and 2.
        assertEquals(asList(1, 2), filtro(XMLNFeCteConstants.XML_NFE_CTE_TODOS, 1, 2, NAO, NAO));
    }

    @Test
    public void numberAndIssuerCnpjAreReadFromTheKey() {
        service.saveOrUpdate(novo(CNPJ_A, 5, dia(0, 10, 0)));
        service.saveOrUpdate(novo(CNPJ_A, 7, dia(0, 11, 0)));
        service.saveOrUpdate(novo(CNPJ_B, 9, dia(0, 12, 0)));
        // The range 6 to 9 is inclusive and read from the key across issuers: 7 of A and 9 of B.
        assertEquals(asList(7, 9), numeros(service.findXMlNfeCTeNumeroDoc(6L, 9L, null, null, null)));
        assertEquals(CNPJ_B, service.findXMlNfeCTeDocCnpj(9, CNPJ_B).getCnpjEmitente());
        // Number 9 exists only under B, so with A nothing is found; number 8 does not exist at
        // all.
        assertNull(service.findXMlNfeCTeDocCnpj(9, CNPJ_A));
        assertNull(service.findXMlNfeCTeDocCnpj(8, CNPJ_B));
    }

    @Test
    public void notImportedByIssuerDatesOnlyWhenSim() {
        service.saveOrUpdate(novo(CNPJ_A, 1, dia(0, 10, 0)));
        XMLNFeCTe importado = novo(CNPJ_A, 2, dia(0, 11, 0));
        importado.setImportado(SIM);
        service.saveOrUpdate(importado);
        service.saveOrUpdate(novo(CNPJ_A, 3, dia(5, 10, 0)));
        service.saveOrUpdate(novo(CNPJ_B, 4, dia(0, 12, 0)));
        // With SIM the dates apply: record 2 is imported, record 3 is five days later and record 4
        // has issuer B, leaving record 1.
        assertEquals(asList(1), numeros(service.findXMLNfeCTeCnpjEmitenteDataInicialFinal(CNPJ_A, SIM, dia(0, 0, 0), dia(0, 0, 0))));
        // With NAO the dates are ignored, so record 3 comes back; the imported record 2 still does
        // not.
        assertEquals(asList(1, 3), numeros(service.findXMLNfeCTeCnpjEmitenteDataInicialFinal(CNPJ_A, NAO, dia(0, 0, 0), dia(0, 0, 0))));
        // A null issuer drops the CNPJ filter, which adds B's record 4.
        assertEquals(asList(1, 4), numeros(service.findXMLNfeCTeCnpjEmitenteDataInicialFinal(null, SIM, dia(0, 0, 0), dia(0, 0, 0))));
    }

    @Test
    public void thirdPartyListFindsRowsOnBothSidesOfTheBlockEdge() {
        ServiceXMLNFeTerceiros terceiros = ctx.getBean(ServiceXMLNFeTerceiros.class);
        // The saved ids are adjacent, 1500 and 1501, and the ids asked for run from 1 to 1600, so
        // a block edge that lost either id would change the result; both must come back, in that
        // order.
        terceiros.saveOrUpdate(terceiros.getOrCreateXMLNFeTerceiros(1500L));
        terceiros.saveOrUpdate(terceiros.getOrCreateXMLNFeTerceiros(1501L));
        List<Long> ids = new ArrayList<>();
        for (long id = 1; id <= 1600; id++) {
            ids.add(id);
        }
        List<Long> found = new ArrayList<>();
        for (XMLNfeTerceiros x : terceiros.getListXmlNfeTerceiros(ids)) {
            found.add(x.getIdNotaTerceiros());
        }
        assertEquals(asList(1500L, 1501L), found);
    }

}
