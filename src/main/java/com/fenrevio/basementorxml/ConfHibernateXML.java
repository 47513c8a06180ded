/*
 * Builds the beans for one database: a DBCP connection pool, a Hibernate session factory that maps
 * a fixed list of entity classes, and a transaction manager bound to that factory. The pool's
 * driver, URL, user, password and the show-SQL flag come from static fields that setConfig fills,
 * so setConfig must run before Spring creates dataSourceXML, or the pool is configured with nulls.
 * The dialect and schema-update mode come instead from the Spring Environment. The transaction
 * manager receives the session factory through the qualifier sessionFactoryXML, which matches the
 * name of the bean method that produces it.
 */
package com.fenrevio.basementorxml;

import com.fenrevio.basementorexceptions.exceptions.impl.reflection.ExceptionReflection;
import com.fenrevio.basementorlogger.TLogger;
import com.fenrevio.basementortools.tools.methods.TMethods;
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

import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

import javax.sql.DataSource;

import org.apache.commons.dbcp2.BasicDataSource;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.Environment;
import org.springframework.orm.hibernate5.HibernateTransactionManager;
import org.springframework.orm.hibernate5.LocalSessionFactoryBean;
import org.springframework.transaction.annotation.EnableTransactionManagement;

@Configuration
@EnableTransactionManagement
public class ConfHibernateXML {

    private static final TLogger logger = TLogger.get(ConfHibernateXML.class);

    @Autowired
    private Environment environment;

    /**
     * These connection settings are static and shared by every instance; setConfig is their only
     * writer.
     */
    private static String urlConexaoLocal;
    private static String dbUserLocal;
    private static String dbPassLocal;
    private static String dbDriverLocal;
    /**
     * The show-SQL setting is optional; getHibernateProps adds it only when it has data.
     */
    private static String showSQLLocal;

    @Bean
    public LocalSessionFactoryBean sessionFactoryXML() throws ExceptionReflection {
        LocalSessionFactoryBean sessionFactory = new LocalSessionFactoryBean();
        // In a @Configuration class, calling dataSourceXML() goes through Spring's proxy and
        // returns the singleton pool bean instead of building a second pool.
        sessionFactory.setDataSource(dataSourceXML());
        // Only the classes listed in getAllClasses are mapped, so a new entity must be added there
        // or Hibernate will not know it.
        sessionFactory.setAnnotatedClasses(getAllClasses());
        sessionFactory.setHibernateProperties(getHibernateProps());
        return sessionFactory;
    }

    /**
     * Collects the fifteen mapped entity classes into an array, the form that setAnnotatedClasses
     * expects.
     */
    private Class[] getAllClasses() throws ExceptionReflection {
        List<Class> all = new LinkedList<>();
        all.add(ArquivamentoDadosDoc.class);
        all.add(XMLCTe.class);
        all.add(XMLDpec.class);
        all.add(XMLEventoCTe.class);
        all.add(XMLEventoCancelamentoManifestoCte.class);
        all.add(XMLEventoEncerramentoManifestoCte.class);
        all.add(XMLEventoEsocial.class);
        all.add(XMLEventoNFe.class);
        all.add(XMLManifestoCte.class);
        all.add(XMLNFCe.class);
        all.add(XMLNFeCTe.class);
        all.add(XMLNFeCTeEvt.class);
        all.add(XMLNfePropria.class);
        all.add(XMLNfeTerceiros.class);
        all.add(XMLNfseRPS.class);
        return all.toArray(new Class[]{});
    }

    private Properties getHibernateProps() {
        Properties properties = new Properties();
        // getRequiredProperty throws IllegalStateException when the key is absent, so startup
        // fails without hibernate.dialect or hibernate.hbm2ddl.auto.
        properties.put("hibernate.dialect", environment.getRequiredProperty("hibernate.dialect"));
        // The show_sql property is set only when TMethods.isStrWithData accepts showSQLLocal;
        // otherwise Hibernate's default applies.
        if (TMethods.isStrWithData(showSQLLocal)) {
            properties.put("hibernate.show_sql", showSQLLocal);
        }
        properties.put("hibernate.hbm2ddl.auto", environment.getRequiredProperty("hibernate.hbm2ddl.auto"));
        // enable_lazy_load_no_trans lets lazy associations be loaded outside a transaction by
        // opening a temporary session.
        properties.put("hibernate.enable_lazy_load_no_trans", "true");
        // With new_generator_mappings set to false, Hibernate uses its legacy identifier generator
        // mappings.
        properties.put("hibernate.id.new_generator_mappings", "false");
        // The value allow lets merge accept several copies of the same entity within one object
        // graph.
        properties.put("hibernate.event.merge.entity_copy_observer", "allow");
        return properties;
    }

    @Bean
    public DataSource dataSourceXML() {
        BasicDataSource dataSource = new BasicDataSource();
        dataSource.setDriverClassName(dbDriverLocal);
        dataSource.setUrl(urlConexaoLocal);
        dataSource.setUsername(dbUserLocal);
        dataSource.setPassword(dbPassLocal);

        return dataSource;
    }

    /**
     * Code that should run in transactions on this database must name transactionManagerXML.
     */
    @Bean(name = "transactionManagerXML")
    @Autowired
    public HibernateTransactionManager transactionManager(@Qualifier("sessionFactoryXML") SessionFactory sessionFactoryXML) {
        HibernateTransactionManager txManager = new HibernateTransactionManager();
        txManager.setSessionFactory(sessionFactoryXML);
        return txManager;
    }

    /**
     * Static so it can be called before the Spring context starts; the parameter order (driver,
     * url, user, pass, showSQL) differs from the order of the fields.
     */
    public static void setConfig(String dbDriver, String urlConexao, String dbUser, String dbPass, String showSQL) {
        urlConexaoLocal = urlConexao;
        dbUserLocal = dbUser;
        dbPassLocal = dbPass;
        dbDriverLocal = dbDriver;
        showSQLLocal = showSQL;
    }

}
