/*
 * Declares a Hibernate data-access contract for this database: access to the session, factories
 * for Criteria, HQL Query and SQLQuery, helpers that add projections, ordering, aliases and
 * restrictions to a Criteria, builders for Criterion objects, and converters that return one
 * object or maps keyed by alias. The Criteria helpers return the Criteria they received, so calls
 * can be chained before a result method is called. The converters limit or transform the query
 * they are given, so they are the last step of the chain.
 */
package com.fenrevio.basementorxml.dao;

import com.fenrevio.basementortools.constants.EnumConstantsCriteria;

import java.util.List;
import java.util.Map;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Criterion;

public interface DaoXMLGeneric {

    Session getSession();

    SessionFactory getSessionFactory();


    /**
     * Creates a Criteria rooted at the class under the implementation's base alias.
     */
    Criteria criteria(Class vo);

    Query query(String query);

    SQLQuery sqlQuery(String query);

    /**
     * value2 is read only by the BETWEEN filter; other filters use value1 or no value.
     */
    Criterion getExpression(String field, EnumConstantsCriteria filter, Object value1, Object value2);

    Criterion getExpression(String field, EnumConstantsCriteria filter, Object value);

    <E> E toUnique(Criteria crit);

    /**
     * Limits the query to one row and returns it, or null when no row matches.
     */
    Object toUnique(Query query);

    /**
     * Logando Erros
     *
     * @param t
     */
    void doLogError(Throwable t);

    /**
     * Each row becomes a Map from projection alias to value, so the Criteria needs aliased
     * projections, for example from fields.
     */
    List<Map> toHashList(Criteria crit);

    List<Map> toHashList(Query query);

    List<Map> toHashList(SQLQuery query);

    Map toHashUnique(Criteria crit);

    Map toHashUnique(Query query);

    Map toHashUnique(SQLQuery query);

    Criteria criteria(String entityName);

    Criteria criteria(String entityName, String alias);

    Criteria fields(Criteria crit, String... fields);

    Criteria order(Criteria crit, String... fields);

    /**
     * Each String[] is a pair of association path and alias.
     */
    Criteria alias(Criteria crit, String[]... aliases);

    Criteria restrictions(Criteria crit, Criterion... crits);

    Criteria orderDesc(Criteria crit, String... fields);

    Criterion eq(String field, Object value);

    Criterion between(String field, Object value1, Object value2);

    Criterion isEmpty(String field);

    Criterion greather(String field, Object value);

    Criterion greatherEqual(String field, Object value);

    Criterion isNotNull(String field);

    Criterion isNull(String field);

    Criterion less(String field, Object value);

    Criterion lessEqual(String field, Object value);

    Criterion like(String field, Object value);

    Criterion likeRight(String field, Object value);

    Criterion likeLeft(String field, Object value);

    Criterion ilike(String field, Object value);

    Criterion ilikeRight(String field, Object value);

    Criterion ilikeLeft(String field, Object value);

    Criterion isNotEmpty(String field);

    Criterion notEqual(String field, Object value);

    Criterion or(Criterion... crit);

    Criterion and(Criterion... crit);
}
