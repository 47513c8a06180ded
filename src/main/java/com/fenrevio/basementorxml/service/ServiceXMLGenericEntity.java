/*
 * Contract for services that store, delete and look up one entity type E whose key type is K,
 * alone or in collections.
 */
package com.fenrevio.basementorxml.service;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

public interface ServiceXMLGenericEntity<E, K extends Serializable> extends ServiceXMLGeneric {

    E saveOrUpdate(E objeto);

    List<E> saveOrUpdate(Collection<E> objetos);

    boolean delete(E objeto);

    boolean delete(Collection<E> objetos);

    boolean delete(K id);

    E get(K id);

    /**
     * Lets callers pass the key as text; the base implementation turns it into a number before the
     * lookup.
     */
    E get(String id);

    List<E> getAll();

    Long countOf();

    E getFirst();

    E getLast();

    E refresh(E objeto);

}
