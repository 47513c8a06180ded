package com.fenrevio.basementortools.constants;

/**
 * The maker's kinds of criteria filter, which are not in this tree: written here from
 * DaoXMLGenericImpl.getExpression, which turns each one into its criterion.
 */
public enum EnumConstantsCriteria {

    BETWEEN,
    EQUAL,
    EMPTY,
    GREATER,
    GREATER_EQUAL,
    IS_NOT_NULL,
    IS_NULL,
    LESS,
    LESS_EQUAL,
    LIKE,
    /**
     * In the tests, LIKE_LEFT matches at the end of the text and ILIKE_RIGTH at the start,
     * ignoring case.
     */
    LIKE_RIGHT,
    LIKE_LEFT,
    ILIKE,
    ILIKE_RIGTH,
    ILIKE_LEFT,
    NOT_EMPTY,
    NOT_EQUAL

}
