/*
 * Base implementation for all DAOs on this database: it takes sessions from the factory qualified
 * as sessionFactoryXML, roots Criteria at the alias aux, and builds Criterion objects either
 * through the getExpression switch or through the individual methods, which apply the same rules.
 * createAliasField turns a dotted property path into a chain of left-outer-join aliases, each
 * created once per Criteria through a list the caller owns; addField, addOrder and addOrderDesc
 * build on it. The hash converters set AliasToEntityMapResultTransformer so that rows come back as
 * maps keyed by alias.
 */
package com.fenrevio.basementorxml.dao;

import com.fenrevio.basementorlogger.TLogger;
import com.fenrevio.basementortools.constants.EnumConstantsCriteria;

import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import org.hibernate.Criteria;
import org.hibernate.Query;
import org.hibernate.SQLQuery;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.Order;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.sql.JoinType;
import org.hibernate.transform.AliasToEntityMapResultTransformer;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

@Repository
public abstract class DaoXMLGenericImpl implements DaoXMLGeneric {

    /**
     * The qualifier must match the name of the session factory bean defined in ConfHibernateXML.
     */
    @Autowired
    @Qualifier("sessionFactoryXML")
    private SessionFactory sessionFactoryXML;

    /**
     * The logger is built from getClass(), so log entries name the concrete subclass.
     */
    private final TLogger logger = TLogger.get(getClass());

    /**
     * Root alias for criteria(Class) and criteria(String), and the starting point of every path
     * that createAliasField builds. A Criteria from criteria(entityName, alias) with a different
     * alias does not match those paths.
     */
    public final String BASE_ALIAS = "aux";

    @Override
    public SessionFactory getSessionFactory() {
        return sessionFactoryXML;
    }

    @Override
    public Criteria criteria(Class voClass) {
        return getSession().createCriteria(voClass, BASE_ALIAS);
    }

    @Override
    public Criteria criteria(String entityName) {
        return getSession().createCriteria(entityName, BASE_ALIAS);
    }

    @Override
    public Criteria criteria(String entityName, String alias) {
        return getSession().createCriteria(entityName, alias);
    }

    @Override
    public Criteria fields(Criteria crit, String... fields) {
        // Each property is aliased with its own path, which makes these names the keys in
        // toHashList. setProjection replaces any projection set earlier.
        ProjectionList list = Projections.projectionList();
        for (String str : fields) {
            list.add(Projections.alias(Projections.property(str), str));
        }
        crit.setProjection(list);
        return crit;
    }

    @Override
    public Criteria order(Criteria crit, String... fields) {
        // Fields are added in argument order, so the first one is the primary sort key.
        for (String str : fields) {
            crit.addOrder(Order.asc(str));
        }
        return crit;
    }

    @Override
    public Criteria alias(Criteria crit, String[]... alias) {
        // Each array needs at least two elements, the path and the alias; createAlias with two
        // arguments uses an inner join, so rows without the association are dropped.
        for (String[] str : alias) {
            crit.createAlias(str[0], str[1]);
        }
        return crit;
    }

    @Override
    public Criteria restrictions(Criteria crit, Criterion... crits) {
        // Restrictions added one by one are combined with AND.
        for (Criterion cr : crits) {
            crit.add(cr);
        }
        return crit;
    }

    @Override
    public Criteria orderDesc(Criteria crit, String... fields) {
        for (String str : fields) {
            crit.addOrder(Order.desc(str));
        }
        return crit;
    }

    @Override
    public Query query(String query) {
        return getSession().createQuery(query);
    }

    @Override
    public SQLQuery sqlQuery(String query) {
        return getSession().createSQLQuery(query);
    }

    @Override
    public Session getSession() {
        // getCurrentSession requires a session bound to the current context; with Spring's
        // HibernateTransactionManager that means an active transaction, and outside one Hibernate
        // throws.
        return sessionFactoryXML.getCurrentSession();
    }

    @Override
    public void doLogError(Throwable t) {
        // The exception's class is logged as the message, together with the throwable itself.
        logger.error(t.getClass(), t);
    }

    @Override
    public List<Map> toHashList(Criteria crit) {
        // With projections, keys are the projection aliases; without projections, each map holds
        // the root alias aux mapped to the entity.
        crit.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
        return crit.list();
    }

    @Override
    public List<Map> toHashList(Query query) {
        query.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
        return query.list();
    }

    @Override
    public List<Map> toHashList(SQLQuery query) {
        // For native SQL, the keys are the column labels returned by the database.
        query.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
        return query.list();
    }

    @Override
    public Map toHashUnique(Criteria crit) {
        crit.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
        // Limiting to one row keeps uniqueResult from throwing when several rows match; the row
        // returned is the first in the query's order, or null when none match.
        crit.setMaxResults(1);
        return (Map) crit.uniqueResult();
    }

    @Override
    public Map toHashUnique(Query query) {
        query.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
        query.setMaxResults(1);
        return (Map) query.uniqueResult();
    }

    @Override
    public Map toHashUnique(SQLQuery query) {
        query.setResultTransformer(AliasToEntityMapResultTransformer.INSTANCE);
        query.setMaxResults(1);
        return (Map) query.uniqueResult();
    }

    @Override
    public Object toUnique(Criteria crit) {
        // Same one-row limit, so uniqueResult returns the first match or null and does not fail on
        // duplicates.
        crit.setMaxResults(1);
        return crit.uniqueResult();
    }

    @Override
    public Object toUnique(Query query) {
        query.setMaxResults(1);
        return query.uniqueResult();
    }

    @Override
    public Criterion getExpression(String field, EnumConstantsCriteria filter, Object value1) {
        // Passes null as value2, which is valid for every filter except BETWEEN.
        return getExpression(field, filter, value1, null);
    }

    @Override
    public Criterion getExpression(String field, EnumConstantsCriteria filter, Object value1, Object value2) {
        Criterion ret;
        // A null filter causes NullPointerException in the switch.
        switch (filter) {
            case BETWEEN:
                // The bounds are inclusive at both ends, as in SQL BETWEEN.
                ret = Restrictions.between(field, value1, value2);
                break;
            case EQUAL:
                ret = Restrictions.eq(field, value1);
                break;
            case EMPTY:
                ret = Restrictions.isEmpty(field);
                break;
            case GREATER:
                ret = Restrictions.gt(field, value1);
                break;
            case GREATER_EQUAL:
                ret = Restrictions.ge(field, value1);
                break;
            case IS_NOT_NULL:
                ret = Restrictions.isNotNull(field);
                break;
            case IS_NULL:
                ret = Restrictions.isNull(field);
                break;
            case LESS:
                ret = Restrictions.lt(field, value1);
                break;
            case LESS_EQUAL:
                ret = Restrictions.le(field, value1);
                break;
            case LIKE:
                // A null value becomes an empty string, so the pattern becomes %%, which matches
                // any non-null value; for value1 abc the pattern is %abc%.
                if (value1 == null) {
                    value1 = "";
                }
                ret = Restrictions.like(field, '%' + String.valueOf(value1) + '%');
                break;
            case LIKE_RIGHT:
                if (value1 == null) {
                    value1 = "";
                }
                // Matches values that start with the text: abc becomes abc%.
                ret = Restrictions.like(field, String.valueOf(value1) + '%');
                break;
            case LIKE_LEFT:
                if (value1 == null) {
                    value1 = "";
                }
                // Matches values that end with the text: abc becomes %abc.
                ret = Restrictions.like(field, '%' + String.valueOf(value1));
                break;
            case ILIKE:
                if (value1 == null) {
                    value1 = "";
                }
                // Same patterns as the LIKE cases, but the match ignores case.
                ret = Restrictions.ilike(field, '%' + String.valueOf(value1) + '%');
                break;
            case ILIKE_RIGTH:
                if (value1 == null) {
                    value1 = "";
                }
                ret = Restrictions.ilike(field, String.valueOf(value1) + '%');
                break;
            case ILIKE_LEFT:
                if (value1 == null) {
                    value1 = "";
                }
                ret = Restrictions.ilike(field, '%' + String.valueOf(value1));
                break;
            case NOT_EMPTY:
                ret = Restrictions.isNotEmpty(field);
                break;
            case NOT_EQUAL:
                ret = Restrictions.ne(field, value1);
                break;
            default:
                // Any filter not listed falls back to equality on value1.
                ret = Restrictions.eq(field, value1);
        }
        return ret;
    }

    /**
     * Recebe um Criteria, e cria todas las referencia (Aliases) para chegar ao
     * campo desejado com a Projection.
     * <p>
     * basePath: atendimento.usuario.nome
     *
     * @param c
     * @param basePath    -- Caminho até o campo.
     * @param aliasField
     * @param aliases
     * @param list
     * @return
     */
    protected String addField(Criteria c, String basePath, String aliasField, List<String> aliases, ProjectionList list) {
        // For basePath atendimento.usuario.nome with aliasField nome, the projection reads
        // aux_0_atendimento_1_usuario.nome under the name nome; a null aliasField becomes the text
        // null.
        String aux = createAliasField(c, basePath, aliases);
        list.add(Projections.alias(Projections.property(aux), String.valueOf(aliasField)));
        return aux;
    }

    /**
     * Recebe um Criteria, e cria todas las referencia (Aliases) para chegar ao
     * campo desejado com a Projection.
     * <p>
     * pathField: atendimento.usuario.nome
     *
     * @param c
     * @param pathField
     * @param aliases
     * @param list
     * @return
     */
    protected String addField(Criteria c, String pathField, List<String> aliases, ProjectionList list) {
        String aux = createAliasField(c, pathField, aliases);
        // Without an alias, the projected value is reachable only by position and is missing from
        // toHashList keys.
        list.add(Projections.property(aux));
        return aux;
    }

    /**
     * Recebe um Criteria, e cria todas las referencia (Aliases) para chegar ao
     * campo desejado com o Ordering.
     * <p>
     * pathField: atendimento.usuario.nome
     *
     * @param c
     * @param pathField -- Caminho até o campo
     * @param repoAliases
     */
    protected void addOrder(Criteria c, String pathField, List<String> repoAliases) {
        String aux = createAliasField(c, pathField, repoAliases);
        // The path is first resolved to an aliased path, so the ordering can use nested
        // associations.
        c.addOrder(Order.asc(aux));
    }

    /**
     * Recebe um Criteria, e cria todas las referencia (Aliases) para chegar ao
     * campo desejado com o Ordering.
     * <p>
     * pathField: atendimento.usuario.nome
     *
     * @param c
     * @param pathField -- Caminho até o campo
     * @param repoAliases
     */
    protected void addOrderDesc(Criteria c, String pathField, List<String> repoAliases) {
        String aux = createAliasField(c, pathField, repoAliases);
        c.addOrder(Order.desc(aux));
    }

    /**
     * Cria os alias segundo o path passado.
     * <p>
     * pathField: atendimento.usuario.nome
     *
     * @param c
     * @param pathField -- Path até o campo.
     * @param aliases -- Aliases já criados.
     * @return -- Path do campo com Alias
     */
    protected String createAliasField(Criteria c, String pathField, List<String> aliases) {
        // Trace for atendimento.usuario.nome: three tokens; i=0 joins aux.atendimento as
        // aux_0_atendimento; i=1 joins aux_0_atendimento.usuario as aux_0_atendimento_1_usuario;
        // the result is aux_0_atendimento_1_usuario.nome. A single token such as nome gives
        // aux.nome.
        String baseAlias = BASE_ALIAS;
        StringTokenizer sk = new StringTokenizer(pathField, ".");
        // An empty path gives zero tokens, and the nextToken call below then throws
        // NoSuchElementException.
        int count = sk.countTokens();
        if (count > 1) {
            for (int i = 0; i < count - 1; i++) {
                String token = sk.nextToken();
                // Each alias embeds its full prefix, so different paths never produce the same
                // alias, while a repeated prefix reuses its alias.
                String alias = baseAlias + "_" + i + "_" + token;
                // The list must be the same one for every call on the same Criteria; Hibernate
                // rejects an alias that is created twice.
                if (!aliases.contains(alias)) {
                    // A left outer join keeps rows whose association is null.
                    c.createAlias(baseAlias + "." + token, alias, JoinType.LEFT_OUTER_JOIN);
                    aliases.add(alias);
                }
                baseAlias = alias;
            }
        }
        String token = sk.nextToken();
        return baseAlias + "." + token;
    }

    @Override
    public Criterion notEqual(String field, Object value) {
        return Restrictions.ne(field, value);
    }

    @Override
    public Criterion isNotEmpty(String field) {
        return Restrictions.isNotEmpty(field);
    }

    @Override
    public Criterion ilikeLeft(String field, Object value) {
        // Uses the same null-to-empty rule and pattern as ILIKE_LEFT in getExpression.
        if (value == null) {
            value = "";
        }
        return Restrictions.ilike(field, '%' + String.valueOf(value));
    }

    @Override
    public Criterion ilikeRight(String field, Object value) {
        if (value == null) {
            value = "";
        }
        return Restrictions.ilike(field, String.valueOf(value) + '%');
    }

    @Override
    public Criterion ilike(String field, Object value) {
        if (value == null) {
            value = "";
        }
        return Restrictions.ilike(field, '%' + String.valueOf(value) + '%');
    }

    @Override
    public Criterion likeLeft(String field, Object value) {
        if (value == null) {
            value = "";
        }
        return Restrictions.like(field, '%' + String.valueOf(value));
    }

    @Override
    public Criterion likeRight(String field, Object value) {
        if (value == null) {
            value = "";
        }
        return Restrictions.like(field, String.valueOf(value) + '%');
    }

    @Override
    public Criterion like(String field, Object value) {
        // A null value becomes an empty string, so the pattern %% matches any non-null value.
        if (value == null) {
            value = "";
        }
        return Restrictions.like(field, '%' + String.valueOf(value) + '%');
    }

    @Override
    public Criterion lessEqual(String field, Object value) {
        return Restrictions.le(field, value);
    }

    @Override
    public Criterion less(String field, Object value) {
        return Restrictions.lt(field, value);
    }

    @Override
    public Criterion isNull(String field) {
        return Restrictions.isNull(field);
    }

    @Override
    public Criterion isNotNull(String field) {
        return Restrictions.isNotNull(field);
    }

    @Override
    public Criterion greatherEqual(String field, Object value) {
        return Restrictions.ge(field, value);
    }

    @Override
    public Criterion greather(String field, Object value) {
        return Restrictions.gt(field, value);
    }

    @Override
    public Criterion isEmpty(String field) {
        return Restrictions.isEmpty(field);
    }

    @Override
    public Criterion between(String field, Object value1, Object value2) {
        // Inclusive on both ends.
        return Restrictions.between(field, value1, value2);
    }

    @Override
    public Criterion eq(String field, Object value) {
        return Restrictions.eq(field, value);
    }

    @Override
    public Criterion or(Criterion... crit) {
        // Builds a disjunction, which matches a row when any of the given criteria matches.
        return Restrictions.or(crit);
    }

    @Override
    public Criterion and(Criterion... crit) {
        // Builds a conjunction, which matches a row only when all of the given criteria match.
        return Restrictions.and(crit);
    }

}
