package com.fenrevio.basementorxml.dao;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import org.hibernate.Criteria;

/**
 * Entity DAO contract on top of the generic helpers, typed by entity E and key K.
 */
public interface DaoXMLGenericEntity<E, K extends Serializable> extends DaoXMLGeneric {

    /**
     * Salva a entidade no Banco de Dados.
     *
     * @param entity
     * @return
     */
    E saveOrUpdate(E entity);

    /**
     * Returns the merged instances, in the iteration order of the input.
     */
    List<E> saveOrUpdate(Collection<E> entities);

    boolean delete(Collection<E> entities);

    boolean delete(E entity);

    boolean delete(K id);

    E get(K id);

    List<E> getAll();

    /**
     * Retorna a quantidade de elementos na tabela
     *
     * @return Long
     */
    Long countOf();

    Criteria criteria();

    Class getVOClass();

    /**
     * First and last rows ordered by the identifier property.
     */
    E getFirst();

    E getLast();

    E refresh(E entity);


}
