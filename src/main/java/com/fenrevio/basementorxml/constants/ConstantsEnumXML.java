/*
 * Pairs the flags NAO and SIM with the fixed integers 0 and 1, which value() returns.
 */
package com.fenrevio.basementorxml.constants;

public enum ConstantsEnumXML {

    NAO(0),
    SIM(1);

    int value;

    private ConstantsEnumXML(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }

}
