package com.fenrevio.basementortools.tools.vo;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;

import javax.persistence.Id;

/**
 * The maker's equals, hashCode and toString helpers for entities, which are not in this tree:
 * written here from their callers. An entity is identified by the value of its @Id getter.
 */
public class ToolBaseMethodsVO {

    /**
     * Same instance, or an object of the same entity class (a lazy proxy is a subclass of it) whose
     * identifier is equal and not null; two unsaved entities are never equal.
     */
    public static boolean equalsVO(Object vo, Object other) {
        if (vo == other) {
            return true;
        }
        // Checked in both directions, so a proxy subclass equals its entity whichever side it is
        // on.
        if (vo == null || other == null
                || !(vo.getClass().isInstance(other) || other.getClass().isInstance(vo))) {
            return false;
        }
        Object id = getIdentifier(vo);
        return id != null && id.equals(getIdentifier(other));
    }

    public static String toString(String pattern, Object[] values) {
        // MessageFormat placeholders are {0}, {1}, ...; a single quote starts quoted text, so a
        // literal one must be doubled.
        return MessageFormat.format(pattern, values);
    }

    /**
     * Hash of the identifier; 0 while it is null.
     */
    public static int hashCode(Object identifier) {
        return identifier == null ? 0 : identifier.hashCode();
    }

    private static Object getIdentifier(Object vo) {
        // Walks up to superclasses, so an @Id getter declared on a parent is found; an @Id placed
        // on a field is not seen here and gives null.
        for (Class c = vo.getClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Id.class)) {
                    try {
                        // The first annotated getter found wins, so a class should carry just one.
                        // Invoke failures are rethrown unchecked.
                        return m.invoke(vo);
                    } catch (IllegalAccessException | InvocationTargetException ex) {
                        throw new IllegalStateException(ex);
                    }
                }
            }
        }
        return null;
    }

}
