/*
 * Runs one test per job against a context from TestContext.start, reaching each kind of stored
 * document through its service bean. Also covered are the refused start without a dialect, the
 * settings file written as a template, and the text form of the generic get. The context is shared
 * by every test in the class, and tests keep to distinct ids or keys in the tables they share.
 * XML, 319 characters between its tags and the 300 filler characters, is stored by most tests and
 * compared back whole.
 */
package com.fenrevio.basementorxml;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.fenrevio.basementorxml.constants.XMLNFeCteConstants;
import com.fenrevio.basementorxml.dao.DaoXMLGenericEntity;
import com.fenrevio.basementorxml.dao.interfaces.DaoXMLEventoNFe;
import com.fenrevio.basementorxml.dao.interfaces.DaoXmlEventoEsocial;
import com.fenrevio.basementorxml.model.ArquivamentoDadosDoc;
import com.fenrevio.basementorxml.model.XMLCTe;
import com.fenrevio.basementorxml.model.XMLDpec;
import com.fenrevio.basementorxml.model.XMLEventoCTe;
import com.fenrevio.basementorxml.model.XMLEventoCancelamentoManifestoCte;
import com.fenrevio.basementorxml.model.XMLEventoEncerramentoManifestoCte;
import com.fenrevio.basementorxml.model.XMLEventoEsocial;
import com.fenrevio.basementorxml.model.XMLEventoNFe;
import com.fenrevio.basementorxml.model.XMLManifestoCte;
import com.fenrevio.basementorxml.model.XMLNFCe;
import com.fenrevio.basementorxml.model.XMLNFeCTe;
import com.fenrevio.basementorxml.model.XMLNFeCTeEvt;
import com.fenrevio.basementorxml.model.XMLNfePropria;
import com.fenrevio.basementorxml.model.XMLNfeTerceiros;
import com.fenrevio.basementorxml.model.XMLNfseRPS;
import com.fenrevio.basementorxml.service.ServiceXMLGenericEntity;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLArquivamentoDadosDoc;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLCTe;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLDpec;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLEventoCTe;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLEventoCancelamentoManifestoCte;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLEventoEncerramentoManifestoCte;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLEventoEsocial;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLEventoNFe;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLManifestoCTe;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLNFCe;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLNFeCTe;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLNFeCTeEvt;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLNFePropria;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLNFeTerceiros;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLNFseRPS;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.hibernate.Criteria;
import org.hibernate.SessionFactory;
import org.junit.AfterClass;
import org.junit.Assume;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.orm.hibernate5.HibernateTransactionManager;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * One short test a job of shared/JOBS.md, through the beans of the context a caller starts, and the
 * error paths of the start and of the generic get.
 */
public class JobsTest {

    private static final String CNPJ = "14200166000187";
    /**
     * KEY carries number 1 and CNPJ, which job04's number and CNPJ finders look up.
     */
    private static final String KEY = TestContext.key(CNPJ, 1);
    /* Longer than a varchar(255), as real documents are. */
    private static final String XML = "<nfeProc>" + new String(new char[300]).replace('\0', 'x') + "</nfeProc>";

    private static AnnotationConfigApplicationContext ctx;

    @BeforeClass
    public static void start() {
        ctx = TestContext.start(TestContext.DIALECT);
    }

    @AfterClass
    public static void stop() {
        ctx.close();
    }

    private static <T> T bean(Class<T> type) {
        return ctx.getBean(type);
    }

    private static Long onlyId(List<XMLNFeCTe> list) {
        // Fails the test when a finder returns none or more than one record, instead of quietly
        // taking the first.
        assertEquals(1, list.size());
        return list.get(0).getIdentificador();
    }

    @Test
    public void job01StartHoldsEntitiesTransactionManagerDaosAndServices() {
        // The mapped entities, the generic DAO beans and the generic service beans all come to the
        // same count, fifteen.
        assertEquals(15, ctx.getBean("sessionFactoryXML", SessionFactory.class).getMetamodel().getEntities().size());
        assertTrue(ctx.getBean("transactionManagerXML") instanceof HibernateTransactionManager);
        assertEquals(15, ctx.getBeansOfType(DaoXMLGenericEntity.class).size());
        assertEquals(15, ctx.getBeansOfType(ServiceXMLGenericEntity.class).size());
    }

    @Test
    public void job01StartWithoutDialectIsRefused() {
        try {
            // close is reached only if the start succeeds, and then fail reports it.
            TestContext.start(null).close();
            fail("started without hibernate.dialect");
        } catch (RuntimeException ex) {
            Throwable root = ex;
            // The start may wrap the error in several exceptions, so the loop walks to the
            // innermost cause to read its message.
            while (root.getCause() != null) {
                root = root.getCause();
            }
            assertEquals("Required key 'hibernate.dialect' not found", root.getMessage());
        }
    }

    @Test
    public void job02SettingsFileIsWrittenAsTemplateThenRead() throws Exception {
        File file = new File("hibernate_mentor.properties");
        // Skips the test when a settings file already exists in the working folder, so a real one
        // is never overwritten or deleted here.
        Assume.assumeFalse(file.exists());
        try {
            // With no file, getProperties writes a template and returns its keys with empty
            // values.
            Properties template = ProjectProperties.getProperties();
            assertTrue(file.exists());
            assertEquals("", template.getProperty(ProjectProperties.URL_DB_NFE));
            assertEquals("", template.getProperty(ProjectProperties.FORMAT_SQL));
            // The second read must pick up what was written into the same file.
            Files.write(file.toPath(), "jdbc.url.nfe=jdbc:postgresql://db/nfe\nhibernate.show_sql=true\n".getBytes());
            Properties read = ProjectProperties.getProperties();
            assertEquals("jdbc:postgresql://db/nfe", read.getProperty(ProjectProperties.URL_DB_NFE));
            assertEquals("true", read.getProperty(ProjectProperties.SHOW_SQL));
        } finally {
            // Removing the file leaves the folder as the assumption found it, for the next run.
            file.delete();
        }
    }

    private static XMLDpec dpec(long id, String conteudo) {
        XMLDpec d = new XMLDpec();
        d.setIdentificador(id);
        d.setConteudoRecebido(conteudo);
        return d;
    }

    @Test
    public void job03GenericCrud() {
        ServiceXMLDpec s = bean(ServiceXMLDpec.class);
        s.saveOrUpdate(dpec(1, "a"));
        s.saveOrUpdate(Arrays.asList(dpec(2, "b"), dpec(3, "c")));
        // get takes the identifier as a Long or as its text, which is read as a number.
        assertEquals("a", s.get(1L).getConteudoRecebido());
        assertEquals("b", s.get("2").getConteudoRecebido());
        assertEquals(3, s.getAll().size());
        assertEquals(Long.valueOf(3), s.countOf());
        // getFirst and getLast return the lowest and highest of the three identifiers.
        assertEquals(Long.valueOf(1), s.getFirst().getIdentificador());
        XMLDpec last = s.getLast();
        assertEquals(Long.valueOf(3), last.getIdentificador());
        last.setConteudoRecebido("changed");
        // refresh reloads the stored state, dropping the unsaved "changed" and giving back "c".
        assertEquals("c", s.refresh(last).getConteudoRecebido());
        // Deletes by entity, by list and by identifier, after which the count is zero.
        s.delete(s.get(1L));
        s.delete(Arrays.asList(s.get(2L)));
        s.delete(3L);
        assertEquals(Long.valueOf(0), s.countOf());
    }

    @Test(expected = NumberFormatException.class)
    public void job03GetByTextRefusesANonNumber() {
        // The text form of get parses a number, so "12a" fails with NumberFormatException instead
        // of returning null.
        bean(ServiceXMLDpec.class).get("12a");
    }

    @Test
    public void job04ReceivedNFeCTe() {
        ServiceXMLNFeCTe s = bean(ServiceXMLNFeCTe.class);
        // One second before now, so the arrival set below falls inside a filter window that ends
        // at a later new Date().
        Date antes = new Date(System.currentTimeMillis() - 1000);
        XMLNFeCTe x = s.getOrCreateXMlNfeCTeChaveNFe(KEY);
        x.setConteudoXML(XML);
        x.setDataChegada(new Date());
        x.setEnvioStratum(0);
        x.setCnpjEmitente(CNPJ);
        Long id = s.saveOrUpdate(x).getIdentificador();
        assertTrue(s.existXMLNFeCte(KEY));
        assertEquals(XML, s.getXMlNfeCTeChaveNFe(KEY).getConteudoXML());
        // getOrCreate on a stored key returns the stored record, not a new one with another id.
        assertEquals(id, s.getOrCreateXMlNfeCTeChaveNFe(KEY).getIdentificador());
        // The record with envioStratum 0 is among what findXMlNfeCTeEnvioStratum(10) returns.
        assertEquals(id, onlyId(s.findXMlNfeCTeEnvioStratum(10)));
        assertEquals(id, onlyId(s.findXMlNfeCTeFiltrosCondicoes(antes, new Date(), XMLNFeCteConstants.XML_NFE_CTE_TODOS, 0, 10, null, null, null)));
        // Number 1, read from KEY, falls in the range 1 to 1.
        assertEquals(id, onlyId(s.findXMlNfeCTeNumeroDoc(1L, 1L, null, null, null)));
        assertEquals(id, onlyId(s.findXMlNfeChaveNFe(KEY, null, null, null)));
        assertEquals(id, s.findXMlNfeCTeDocCnpj(1, CNPJ).getIdentificador());
        assertEquals(id, onlyId(s.findXMLNfeCTeCnpjEmitenteDataInicialFinal(CNPJ, null, null, null)));
    }

    @Test
    public void job05NFeCTeEventFoundByNSU() {
        ServiceXMLNFeCTe docs = bean(ServiceXMLNFeCTe.class);
        String key = TestContext.key(CNPJ, 5);
        XMLNFeCTeEvt evt = new XMLNFeCTeEvt();
        evt.setNsu("000000000000555");
        // The document is saved first and the stored copy linked, so the event refers to a
        // persisted record.
        evt.setXmlNFeCTe(docs.saveOrUpdate(docs.getOrCreateXMlNfeCTeChaveNFe(key)));
        ServiceXMLNFeCTeEvt s = bean(ServiceXMLNFeCTeEvt.class);
        s.saveOrUpdate(evt);
        assertEquals(key, s.getByNSU("000000000000555").getXmlNFeCTe().getChaveNFe());
        // The NSU is matched as exact text: without its leading zeros nothing is found.
        assertNull(s.getByNSU("555"));
    }

    @Test
    public void job06OwnNFe() {
        ServiceXMLNFePropria s = bean(ServiceXMLNFePropria.class);
        XMLNfePropria x = s.getOrCreateXMLNfePropria(10L);
        x.setConteudoXML(XML);
        s.saveOrUpdate(x);
        assertEquals(XML, s.getXMlNfePropria(10L).getConteudoXML());
        // getOrCreate on an existing note id returns the stored content, not an empty new record.
        assertEquals(XML, s.getOrCreateXMLNfePropria(10L).getConteudoXML());
        s.deleteXMlNfePropriaByIdNota(10L);
        // After deleteXMlNfePropriaByIdNota the plain get returns null.
        assertNull(s.getXMlNfePropria(10L));
    }

    @Test
    public void job07ThirdPartyNFe() {
        ServiceXMLNFeTerceiros s = bean(ServiceXMLNFeTerceiros.class);
        XMLNfeTerceiros x = s.getOrCreateXMLNFeTerceiros(20L);
        x.setChaveNFe(KEY);
        s.saveOrUpdate(x);
        // The third-party record is also found by its access key, giving back note id 20.
        assertEquals(Long.valueOf(20), s.getOrCreateXMLNFeTerceirosChave(KEY).getIdNotaTerceiros());
        assertEquals(KEY, s.getOrCreateXMLNFeTerceiros(20L).getChaveNFe());
        // Id 21 has no record and is left out, so one of the two ids is found.
        assertEquals(1, s.getListXmlNfeTerceiros(Arrays.asList(20L, 21L)).size());
        s.deleteXMlNfeTerceirosByIdNota(20L);
        assertNull(s.getXMlNfeTerceiros(20L));
    }

    @Test
    public void job08CTe() {
        ServiceXMLCTe s = bean(ServiceXMLCTe.class);
        XMLCTe x = s.getXmlCTeIdCTe(30L);
        // For an unknown id getXmlCTeIdCTe returns a new record rather than null, and the caller
        // sets its idCTe before saving.
        assertNull(x.getIdCTe());
        x.setIdCTe(30L);
        x.setConteudoXML(XML);
        s.saveOrUpdate(x);
        assertEquals(XML, s.getXmlCTeIdCTe(30L).getConteudoXML());
        s.deleteXmlCTeByIDCte(30L);
        // The record deleted by its CTe id is no longer found by the generic get.
        assertNull(s.get(30L));
    }

    @Test
    public void job09NFCe() {
        ServiceXMLNFCe s = bean(ServiceXMLNFCe.class);
        XMLNFCe x = s.getOrCreateXMLNFCe(40L);
        x.setConteudoXML(XML);
        s.saveOrUpdate(x);
        assertEquals(XML, s.getXMLNFCe(40L).getConteudoXML());
        assertEquals(XML, s.getOrCreateXMLNFCe(40L).getConteudoXML());
        s.deleteXMLNFCeByIdNFCe(40L);
        assertNull(s.getXMLNFCe(40L));
    }

    @Test
    public void job10Manifest() {
        ServiceXMLManifestoCTe s = bean(ServiceXMLManifestoCTe.class);
        XMLManifestoCte x = s.getOrCreateXMLManifestoCte(50L);
        x.setConteudoXML(XML);
        s.saveOrUpdate(x);
        assertEquals(XML, s.getXMLManifestoCte(50L).getConteudoXML());
        assertEquals(XML, s.getOrCreateXMLManifestoCte(50L).getConteudoXML());
    }

    @Test
    public void job11ManifestCancellationAndClosingEvents() {
        ServiceXMLEventoCancelamentoManifestoCte canc = bean(ServiceXMLEventoCancelamentoManifestoCte.class);
        // The cancellation event stores the sent content and the closing event the received
        // content, each read back by its id.
        XMLEventoCancelamentoManifestoCte c = canc.getOrCreateXMLEventoCancelamentoMDFe(60L);
        c.setConteudoEnviado(XML);
        canc.saveOrUpdate(c);
        assertEquals(XML, canc.getOrCreateXMLEventoCancelamentoMDFe(60L).getConteudoEnviado());
        ServiceXMLEventoEncerramentoManifestoCte enc = bean(ServiceXMLEventoEncerramentoManifestoCte.class);
        XMLEventoEncerramentoManifestoCte e = enc.getOrCreateXMLEventoEncerramentoMDFe(61L);
        e.setConteudoRecebido(XML);
        enc.saveOrUpdate(e);
        assertEquals(XML, enc.getOrCreateXMLEventoEncerramentoMDFe(61L).getConteudoRecebido());
    }

    @Test
    public void job12NFeAndCTeEvents() {
        ServiceXMLEventoNFe nfe = bean(ServiceXMLEventoNFe.class);
        XMLEventoNFe n = nfe.getOrCreateXMLEventoNFe(70L);
        n.setConteudoEnviado(XML);
        nfe.saveOrUpdate(n);
        assertEquals(XML, nfe.getOrCreateXMLEventoNFe(70L).getConteudoEnviado());
        ServiceXMLEventoCTe cte = bean(ServiceXMLEventoCTe.class);
        XMLEventoCTe c = cte.getOrCreateXMLEventoCTe(8L);
        c.setConteudoRecebido(XML);
        cte.saveOrUpdate(c);
        // Once saved, the CTe event is found by both the plain get and getOrCreate.
        assertEquals(XML, cte.getXMLEventoCTe(8L).getConteudoRecebido());
        assertEquals(XML, cte.getOrCreateXMLEventoCTe(8L).getConteudoRecebido());
    }

    @Test
    public void job13EsocialEventIdFromItsSequence() {
        ServiceXMLEventoEsocial s = bean(ServiceXMLEventoEsocial.class);
        XMLEventoEsocial x = s.getOrCreateByChave("ID1142001660000002026121200000000001");
        // A new key gives an unsaved event whose identifier stays null until it is saved.
        assertNull(x.getIdEventoEsocial());
        x.setConteudoXML(XML);
        // saveOrUpdate assigns the identifier, drawn from the sequence gen_xml_e_social.
        Long id = s.saveOrUpdate(x).getIdEventoEsocial();
        assertNotNull(id);
        // A second getOrCreate with the same key finds the saved event instead of making another.
        assertEquals(id, s.getOrCreateByChave("ID1142001660000002026121200000000001").getIdEventoEsocial());
        // is_called turns true once a value has been taken from the sequence; the native query
        // runs inside a transaction of transactionManagerXML, as the DAO queries of job16 do.
        assertTrue((Boolean) new TransactionTemplate(ctx.getBean("transactionManagerXML", HibernateTransactionManager.class))
                .execute(st -> bean(DaoXmlEventoEsocial.class).sqlQuery("select is_called from gen_xml_e_social").uniqueResult()));
    }

    @Test
    public void job14NFseRPS() {
        ServiceXMLNFseRPS s = bean(ServiceXMLNFseRPS.class);
        XMLNfseRPS x = s.getOrCreateXMLNfseRPS(90L);
        x.setConteudoXML(XML);
        s.saveOrUpdate(x);
        // getOrCreate on the saved id returns the stored RPS content.
        assertEquals(XML, s.getOrCreateXMLNfseRPS(90L).getConteudoXML());
    }

    /**
     * DPEC's generic CRUD is job03's test; this one runs it on the archived document content.
     */
    @Test
    public void job15ArchivedDocumentContent() {
        ServiceXMLArquivamentoDadosDoc s = bean(ServiceXMLArquivamentoDadosDoc.class);
        ArquivamentoDadosDoc a = new ArquivamentoDadosDoc();
        a.setIdArquivamentoDoc(95L);
        a.setConteudoArquivo(XML);
        s.saveOrUpdate(a);
        // Read back by the identifier as text, "95".
        assertEquals(XML, s.get("95").getConteudoArquivo());
        s.delete(95L);
        assertNull(s.get(95L));
    }

    @Test
    public void job16DaoQueryHelpersInATransaction() {
        DaoXMLEventoNFe dao = bean(DaoXMLEventoNFe.class);
        new TransactionTemplate(ctx.getBean("transactionManagerXML", HibernateTransactionManager.class)).execute(st -> {
            // Three events, ids 100 to 102, saved through the DAO in the same transaction as the
            // queries below, which see them.
            for (long id = 100; id <= 102; id++) {
                XMLEventoNFe e = new XMLEventoNFe();
                e.setIdEvento(id);
                e.setConteudoEnviado("evento " + id);
                dao.saveOrUpdate(e);
            }
            // greatherEqual 100 keeps all three; fields projects two properties and orderDesc puts
            // 102 first.
            Criteria c = dao.restrictions(dao.criteria(XMLEventoNFe.class), dao.greatherEqual("idEvento", 100L));
            List<Map> rows = dao.toHashList(dao.orderDesc(dao.fields(c, "idEvento", "conteudoEnviado"), "idEvento"));
            assertEquals(3, rows.size());
            assertEquals("evento 102", rows.get(0).get("conteudoEnviado"));
            // ilike ignores case and all three texts begin with "evento 10"; under ascending
            // idEvento toUnique yields 100.
            Criteria like = dao.restrictions(dao.criteria(), dao.ilike("conteudoEnviado", "EVENTO 10"));
            assertEquals(Long.valueOf(100), ((XMLEventoNFe) dao.toUnique(dao.order(like, "idEvento"))).getIdEvento());
            // toHashUnique returns one map keyed by the projected property name, holding the Long
            // 101.
            assertEquals(101L, dao.toHashUnique(dao.fields(dao.restrictions(dao.criteria(), dao.eq("idEvento", 101L)), "idEvento")).get("idEvento"));
            // The HQL alias becomes the map key; ids above 100 give two rows.
            assertEquals(2, dao.toHashList(dao.query("select e.idEvento as id from XMLEventoNFe e where e.idEvento > 100")).size());
            // The maximum of the three ids is 102, returned as a Long.
            assertEquals(102L, dao.toUnique(dao.query("select max(e.idEvento) from XMLEventoNFe e")));
            // A native query names columns, not properties; its alias "texto" becomes the map key.
            Map row = dao.toHashUnique(dao.sqlQuery("select conteudo_enviado as texto from xml_evento_nfe where id_evento_nfe = 101"));
            assertEquals("evento 101", row.get("texto"));
            return null;
        });
    }

}
