package com.fenrevio.basementorxml;

import com.fenrevio.basementorxml.model.XMLNFeCTe;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.env.PropertiesPropertySource;

/**
 * Starts the module as a caller does: setConfig, then a Spring context over the module's package
 * whose Environment holds the Hibernate settings. The database comes from -Dtest.db.url.
 */
public class TestContext {

    public static final String DIALECT = "org.hibernate.dialect.PostgreSQL10Dialect";

    public static AnnotationConfigApplicationContext start(String dialect) {
        ConfHibernateXML.setConfig("org.postgresql.Driver",
                System.getProperty("test.db.url", "jdbc:postgresql://localhost:5432/test?user=postgres"), null, null, null);
        Properties env = new Properties();
        if (dialect != null) {
            env.put("hibernate.dialect", dialect);
        }
        // Create drops and rebuilds the schema on each start.
        env.put("hibernate.hbm2ddl.auto", "create");
        AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext();
        // addFirst puts these settings ahead of every other property source.
        ctx.getEnvironment().getPropertySources().addFirst(new PropertiesPropertySource("test", env));
        ctx.scan("com.fenrevio.basementorxml");
        ctx.refresh();
        return ctx;
    }

    /**
     * A 44-digit access key holding the issuer CNPJ at digits 7 to 20 and the number at 26 to 34.
     */
    public static String key(String cnpj, int numero) {
        // Six fixed digits, a 14-digit CNPJ, five digits, the number zero-padded to nine and ten
        // more make 44, so 42 becomes 000000042. Numbers over 999999999 lengthen the key.
        return "352001" + cnpj + "55001" + String.format("%09d", numero) + "1000000010";
    }

    /**
     * The numbers held in the keys of the records, in the order they came.
     */
    public static List<Integer> numeros(List<XMLNFeCTe> records) {
        List<Integer> numeros = new ArrayList<>();
        for (XMLNFeCTe x : records) {
            // Zero-based 25 to 34 are digits 26 to 34, and leading zeros drop, so 000000042 gives
            // 42.
            numeros.add(Integer.valueOf(x.getChaveNFe().substring(25, 34)));
        }
        return numeros;
    }

}
