package com.fenrevio.basementorexceptions.exceptions.impl.reflection;

/**
 * The maker's checked exception for reflection failures, which is not in this tree: written here
 * because ConfHibernateXML declares it.
 */
public class ExceptionReflection extends Exception {

}
