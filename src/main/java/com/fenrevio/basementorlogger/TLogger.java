package com.fenrevio.basementorlogger;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The maker's logger, which is not in this tree: written here from its callers, it logs through
 * java.util.logging under the name of the class it was made for.
 */
public class TLogger {

    private final Logger logger;

    private TLogger(Class clazz) {
        this.logger = Logger.getLogger(clazz.getName());
    }

    public static TLogger get(Class clazz) {
        // Gives a new wrapper on each call; java.util.logging returns the same Logger for the same
        // name, so they share it.
        return new TLogger(clazz);
    }

    /**
     * Logs the message at SEVERE, with the stack trace of the throwable.
     */
    public void error(Object message, Throwable t) {
        logger.log(Level.SEVERE, String.valueOf(message), t);
    }

}
