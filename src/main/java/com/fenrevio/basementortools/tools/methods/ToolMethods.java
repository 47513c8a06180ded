package com.fenrevio.basementortools.tools.methods;

import java.util.Objects;

/**
 * The maker's general helpers, which are not in this tree: written here from their callers.
 */
public class ToolMethods {

    /**
     * Null-safe equality: two nulls are equal, a null and a value are not.
     */
    public static boolean isEquals(Object obj1, Object obj2) {
        // When both are present this is obj1.equals(obj2), so arrays compare by identity.
        return Objects.equals(obj1, obj2);
    }

}
