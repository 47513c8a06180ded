/*
 * Reads settings from a properties file in the working directory or, when that file is missing,
 * creates it with blank values for three known keys. Read or write failures are only logged, so
 * callers always receive a Properties object.
 */
package com.fenrevio.basementorxml;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ProjectProperties {
    public static final String URL_DB_NFE = "jdbc.url.nfe";
    public static final String SHOW_SQL = "hibernate.show_sql";
    public static final String FORMAT_SQL = "hibernate.format_sql";

    public static Properties getProperties(){
        File f = new File("hibernate_mentor.properties");
        Properties props = new Properties();
        // The relative file name resolves against the process working directory.
        if(f.exists()){
            try (FileInputStream in = new FileInputStream(f)) {
                props.load(in);
            } catch (IOException ex) {
                Logger.getLogger(ProjectProperties.class.getName()).log(Level.SEVERE, null, ex);
            }
        } else {
            // No file yet: write a template with empty values for the known keys
            try (FileOutputStream fout = new FileOutputStream(f)) {
                // On first run the returned object holds these empty strings, not missing keys.
                props.put(URL_DB_NFE, "");
                props.put(SHOW_SQL, "");
                props.put(FORMAT_SQL, "");
                props.store(fout, "Nimbus Systems");

                fout.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // After a failed load this may be empty or partly filled.
        return props;
    }
}
