/*
 * Marker type shared by every XML service interface and base class.
 */
package com.fenrevio.basementorxml.service;

public interface ServiceXMLGeneric {

}
