/*
 * Four constants for selecting XML NFe/CTe records, each holding a fixed integer code from 0 to 3
 * that value() returns.
 */
package com.fenrevio.basementorxml.constants;

public enum XMLNFeCteConstants {

    XML_NFE_CTE_NAO_FATURADOS(0),
    XML_NFE_CTE_FATURADOS(1),
    XML_NFE_CTE_BLOQUEADOS(2),
    XML_NFE_CTE_TODOS(3);

    int value;

    private XMLNFeCteConstants(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

}
