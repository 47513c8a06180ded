package com.fenrevio.basementortools.tools.methods;

/**
 * The maker's string helpers, which are not in this tree: written here from their callers.
 */
public class TMethods {

    /**
     * True for a string that is not null and holds something besides blanks.
     */
    public static boolean isStrWithData(String str) {
        // A string of only spaces or tabs, such as "  ", counts as having no data.
        return str != null && !str.trim().isEmpty();
    }

}
