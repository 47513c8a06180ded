/*
 * Generic DAO for a single entity type: a concrete subclass fixes E and K, the constructor reads E
 * from the generic superclass into voClass, and the CRUD, count, first and last methods run
 * against that class. Every call goes through getSession from DaoXMLGenericImpl, so a session
 * bound to the current context must exist, which in practice means an active transaction.
 * criteria() and the toUnique overrides reuse the base implementation and only add the cast to E.
 */
package com.fenrevio.basementorxml.dao;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.Projections;
import org.hibernate.metadata.ClassMetadata;
import org.springframework.stereotype.Repository;

@Repository
public abstract class DaoXMLGenericEntityImpl<E, K extends Serializable> extends DaoXMLGenericImpl implements DaoXMLGenericEntity<E, K> {

    /**
     * classe da entidade.
     */
    protected Class<? extends E> voClass;

    /**
     * A subclass must extend this class directly with a concrete type argument. For FooDao extends
     * DaoXMLGenericEntityImpl<Foo, Long>, voClass becomes Foo; a raw superclass or a type variable
     * in that position ends in ClassCastException.
     */
    public DaoXMLGenericEntityImpl() {
        super();
        ParameterizedType pt = (ParameterizedType) getClass().getGenericSuperclass();
        voClass = (Class) pt.getActualTypeArguments()[0];
    }

    @Override
    public E saveOrUpdate(E entity) {
        // merge returns the managed instance while the argument stays detached, so callers must
        // use the returned value.
        return (E) getSession().merge(entity);
    }

    @Override
    public List<E> saveOrUpdate(Collection<E> entities) {
        List<E> temp = new LinkedList<>();
        // The returned list follows the iteration order of the input and holds the managed copies.
        entities.forEach((i) -> temp.add(saveOrUpdate(i)));
        return temp;
    }

    @Override
    public boolean delete(E entity) {
        // Returns true unconditionally; a failure surfaces as an exception from Hibernate.
        getSession().delete(entity);
        return true;
    }

    @Override
    public boolean delete(Collection<E> entities) {
        entities.forEach((i) -> delete(i));
        return true;
    }

    @Override
    public boolean delete(K id) {
        // The query runs as a bulk HQL delete on a property named id, using the class's canonical
        // name as the entity name. It executes directly in the database, so entities already
        // loaded in the session do not reflect the deletion.
        String hql = "delete " + voClass.getCanonicalName() + " where id = :id";
        Query q = query(hql).setParameter("id", id);
        q.executeUpdate();
        return true;
    }

    @Override
    public E get(K id) {
        // A null id returns null here and is never passed on to Session.get.
        if (id == null) {
            return null;
        }
        return (E) getSession().get(getVOClass(), id);
    }

    @Override
    public List<E> getAll() {
        // Unlike criteria(), this Criteria is created without the base alias.
        return getSession().createCriteria(getVOClass()).list();
    }

    @Override
    public Long countOf() {
        // The row-count projection makes uniqueResult return a Long, which is 0 for an empty
        // table.
        return (Long) criteria().setProjection(Projections.rowCount()).uniqueResult();
    }

    @Override
    public Class getVOClass() {
        return voClass;
    }

    @Override
    public E getFirst() {
        Criteria crit = criteria();
        crit.setMaxResults(1);
        // The entity must be mapped in the session factory so that its metadata, and with it the
        // name of the identifier property, can be found.
        ClassMetadata meta = getSessionFactory().getClassMetadata(getVOClass());
        crit.addOrder(Order.asc(meta.getIdentifierPropertyName()));
        // Orders by identifier ascending with a limit of one row, so the result is the lowest id,
        // or null when the table is empty.
        return (E) crit.uniqueResult();
    }

    @Override
    public E getLast() {
        Criteria crit = criteria();
        crit.setMaxResults(1);
        ClassMetadata meta = getSessionFactory().getClassMetadata(getVOClass());
        // Orders by identifier descending, which returns the entity with the highest id.
        crit.addOrder(Order.desc(meta.getIdentifierPropertyName()));
        return (E) crit.uniqueResult();
    }

    public List<E> toList(Criteria crit) {
        return crit.list();
    }

    @Override
    public E refresh(E entity) {
        getSession().refresh(entity);
        return entity;
    }

    @Override
    public Criteria criteria() {
        return super.criteria(getVOClass());
    }

    @Override
    public E toUnique(Criteria crit) {
        // The cast to E is unchecked, so a projected or mismatched result fails only where the
        // caller uses it.
        return (E) super.toUnique(crit);
    }

    @Override
    public E toUnique(Query query) {
        return (E) super.toUnique(query);
    }
}
