import com.fenrevio.basementorxml.ConfHibernateXML;
import com.fenrevio.basementorxml.ProjectProperties;
import com.fenrevio.basementorxml.model.XMLNFeCTe;
import com.fenrevio.basementorxml.service.interfaces.ServiceXMLNFeCTe;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;
import java.util.Properties;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.env.PropertiesPropertySource;

/**
 * Example of a caller: stores the XML file given on the command line under the access key given
 * there, then prints what the module finds for that key and how many records it holds. Run it from
 * this folder, where ProjectProperties reads hibernate_mentor.properties.
 */
public class ExemploXML {

    public static void main(String[] args) throws Exception {
        // args[0] is the access key and args[1] the XML file's path; with fewer arguments this
        // throws ArrayIndexOutOfBoundsException.
        String chave = args[0];
        String conteudo = new String(Files.readAllBytes(Paths.get(args[1])), "UTF-8");

        Properties props = ProjectProperties.getProperties();
        // Called before the context is built, while no bean of the module exists yet.
        ConfHibernateXML.setConfig("org.postgresql.Driver", props.getProperty(ProjectProperties.URL_DB_NFE), null, null,
                props.getProperty(ProjectProperties.SHOW_SQL));
        try (AnnotationConfigApplicationContext ctx = new AnnotationConfigApplicationContext()) {
            // hibernate.dialect and hibernate.hbm2ddl.auto come from the same file.
            ctx.getEnvironment().getPropertySources().addFirst(new PropertiesPropertySource("hibernate_mentor", props));
            ctx.scan("com.fenrevio.basementorxml");
            // Refreshed only after the property source is added, so the beans are built with these
            // settings.
            ctx.refresh();

            ServiceXMLNFeCTe service = ctx.getBean(ServiceXMLNFeCTe.class);
            // Running twice with the same key updates the one record rather than adding another.
            XMLNFeCTe xml = service.getOrCreateXMlNfeCTeChaveNFe(chave);
            xml.setConteudoXML(conteudo);
            xml.setDataChegada(new Date());
            service.saveOrUpdate(xml);

            XMLNFeCTe achado = service.getXMlNfeCTeChaveNFe(chave);
            System.out.println("Found " + achado + " with " + achado.getConteudoXML().length() + " characters of XML");
            System.out.println("Records stored: " + service.countOf());
        }
    }

}
