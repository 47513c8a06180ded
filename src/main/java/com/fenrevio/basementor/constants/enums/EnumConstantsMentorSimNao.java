package com.fenrevio.basementor.constants.enums;

/**
 * The maker's yes/no flag, which is not in this tree: written here from its callers. Stored as a
 * Short: NAO is 0, SIM is 1.
 */
public enum EnumConstantsMentorSimNao {

    NAO((short) 0),
    SIM((short) 1);

    public final Short value;

    private EnumConstantsMentorSimNao(short value) {
        this.value = value;
    }

    /**
     * A boxed Short: compare stored flags with equals, not ==.
     */
    public Short getValue() {
        return value;
    }

}
