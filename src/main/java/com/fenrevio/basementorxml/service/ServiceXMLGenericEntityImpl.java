/*
 * Base service that sends each entity operation to the DAO given to its constructor and returns
 * the DAO's result. Every method runs in a transaction on the transaction manager bean named
 * transactionManagerXML. Writes use read-write transactions and lookups use read-only ones. All of
 * them use REQUIRED, so a call made inside an outer transaction joins it instead of opening a new
 * one. Subclasses bind E and K, pass their own DAO to super and override getDao to return the
 * narrower type.
 */
package com.fenrevio.basementorxml.service;

import com.fenrevio.basementorxml.dao.DaoXMLGenericEntity;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;

/**
 * The class-level annotation covers any public method that has none of its own. Each method below
 * repeats it to add propagation and, for lookups, readOnly.
 */
@Service
@Transactional(transactionManager = "transactionManagerXML")
public abstract class ServiceXMLGenericEntityImpl<E, K extends Serializable> extends ServiceXMLGenericImpl implements ServiceXMLGenericEntity<E, K> {

    /**
     * Set once in the constructor and final. Every operation reaches it through getDao, which
     * subclasses override only to cast, so all calls still hit this same object.
     */
    protected final DaoXMLGenericEntity<E, K> dao;

    public ServiceXMLGenericEntityImpl(DaoXMLGenericEntity<E, K> dao) {
        this.dao = dao;
    }

    public DaoXMLGenericEntity<E, K> getDao() {
        return dao;
    }

    @Override
    @Transactional(transactionManager = "transactionManagerXML", propagation = Propagation.REQUIRED)
    public E saveOrUpdate(E objeto) {
        return getDao().saveOrUpdate(objeto);
    }

    @Override
    @Transactional(transactionManager = "transactionManagerXML", propagation = Propagation.REQUIRED)
    public List<E> saveOrUpdate(Collection<E> objetos) {
        return getDao().saveOrUpdate(objetos);
    }

    @Override
    @Transactional(transactionManager = "transactionManagerXML", propagation = Propagation.REQUIRED, readOnly = true)
    public Long countOf() {
        return getDao().countOf();
    }

    @Override
    @Transactional(transactionManager = "transactionManagerXML", propagation = Propagation.REQUIRED, readOnly = true)
    public List<E> getAll() {
        return getDao().getAll();
    }

    @Override
    @Transactional(transactionManager = "transactionManagerXML", propagation = Propagation.REQUIRED, readOnly = true)
    public E get(K id) {
        return getDao().get(id);
    }

    /**
     * Runs in its own read-only transaction, and the get(K) call it makes stays inside that
     * transaction.
     */
    @Override
    @Transactional(transactionManager = "transactionManagerXML", propagation = Propagation.REQUIRED, readOnly = true)
    public E get(String id) {
        // Parses the text as a decimal long, so "42" becomes 42L, then looks it up through get(K).
        // Text that is not a number, such as "4a", or null throws NumberFormatException before the
        // DAO is reached.
        return get((K) Long.valueOf(id));
    }

    @Override
    @Transactional(transactionManager = "transactionManagerXML", propagation = Propagation.REQUIRED)
    public boolean delete(E objeto) {
        return getDao().delete(objeto);
    }

    @Override
    @Transactional(transactionManager = "transactionManagerXML", propagation = Propagation.REQUIRED)
    public boolean delete(Collection<E> objetos) {
        return getDao().delete(objetos);
    }

    @Override
    @Transactional(transactionManager = "transactionManagerXML", propagation = Propagation.REQUIRED)
    public boolean delete(K id) {
        return getDao().delete(id);
    }

    @Override
    @Transactional(transactionManager = "transactionManagerXML", propagation = Propagation.REQUIRED, readOnly = true)
    public E getFirst() {
        return getDao().getFirst();
    }

    @Override
    @Transactional(transactionManager = "transactionManagerXML", propagation = Propagation.REQUIRED, readOnly = true)
    public E getLast() {
        return getDao().getLast();
    }

    @Override
    @Transactional(transactionManager = "transactionManagerXML", propagation = Propagation.REQUIRED, readOnly = true)
    public E refresh(E objeto) {
        return getDao().refresh(objeto);
    }

}
