/*
 * Associates each salary id with a minimum and a maximum bound. The static getters compare the id
 * against each constant in declaration order and return the matching bound, or 0 when no constant
 * has that id.
 */
package com.zaltafen.dictionary.domain.filterer;

public enum SalaryRange {
    /**
     * With id 0 and both bounds 0, SELECCIONAR gives the same result as an unknown id.
     */
    SELECCIONAR(0, 0, 0),
    BRUTO_HORA(1, 12, 300),
    BRUTO_MES(2, 450, 6000),
    BRUTO_ANO(3, 6000, 240000),
    NETO_HORA(4, 7, 300),
    NETO_MES(5, 300, 6000);
    private final int id;
    private final int minimum;
    private final int maximum;

    SalaryRange(int id, int minimum, int maximum) {
        this.id = id;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    /**
     * For example, getMinimum(2) skips ids 0 and 1, matches BRUTO_MES and returns 450, while
     * getMinimum(9) matches nothing and returns 0.
     */
    public static int getMinimum(int id) {
        if (id == SELECCIONAR.getId()) {
            return SELECCIONAR.minimum;
        }
        if (id == BRUTO_HORA.getId()) {
            return BRUTO_HORA.minimum;
        }
        if (id == BRUTO_MES.getId()) {
            return BRUTO_MES.minimum;
        }
        if (id == BRUTO_ANO.getId()) {
            return BRUTO_ANO.minimum;
        }
        if (id == NETO_HORA.getId()) {
            return NETO_HORA.minimum;
        }
        if (id == NETO_MES.getId()) {
            return NETO_MES.minimum;
        }
        return 0;
    }

    /**
     * Works like getMinimum, so getMaximum(3) returns 240000 from BRUTO_ANO.
     */
    public static int getMaximum(int id) {
        if (id == SELECCIONAR.getId()) {
            return SELECCIONAR.maximum;
        }
        if (id == BRUTO_HORA.getId()) {
            return BRUTO_HORA.maximum;
        }
        if (id == BRUTO_MES.getId()) {
            return BRUTO_MES.maximum;
        }
        if (id == BRUTO_ANO.getId()) {
            return BRUTO_ANO.maximum;
        }
        if (id == NETO_HORA.getId()) {
            return NETO_HORA.maximum;
        }
        if (id == NETO_MES.getId()) {
            return NETO_MES.maximum;
        }
        return 0;
    }

    public int getId() {
        return id;
    }
}
