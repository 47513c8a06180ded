/*
 * Shared base for the XML services that gives each instance a logger and a helper that logs an
 * exception.
 */
package com.fenrevio.basementorxml.service;

import com.fenrevio.basementorlogger.TLogger;

public abstract class ServiceXMLGenericImpl implements ServiceXMLGeneric {

    /**
     * getClass() is the runtime class, so entries are logged under the concrete service's name,
     * not this base class.
     */
    protected final TLogger logger = TLogger.get(getClass());

    public TLogger getLogger() {
        return logger;
    }

    public void doLogError(Throwable ex) {
        getLogger().error(ex.getClass(), ex);
    }

}
