/*
 * Lists salary period types, each with an id and the minimum and maximum amounts allowed for it.
 * The static lookups map a raw id to those bounds.
 */
package com.zaltafen.app.dictionary.domain.filterer;

public enum SalaryRange {

    //Hours minimum: 12, but 7 in SalaryRange NETO_HORA
    //Hours max: 300

    //Months minimum: 450, but 300 in SalaryRange NETO_MES
    //Months max: 6000

    //Years minimum: 6000
    //Years max: 240000

    SELECCIONAR(0,0,0),
    BRUTO_HORA(1,12,300),
    BRUTO_MES(2,450,6000),
    BRUTO_ANO(3,6000,240000),
    NETO_HORA(4,7,300),
    NETO_MES(5,300,6000);

    /**
     * These are whole-number bounds. For example, BRUTO_MES allows 450 to 6000.
     */
    private final int id, minimum, maximum;

    SalaryRange(int id, int minimum, int maximum) {
        this.id = id;
        this.minimum = minimum;
        this.maximum = maximum;
    }

    /**
     * Checks the ids in declaration order. An unknown id such as 9 returns 0, the same as
     * SELECCIONAR's minimum, so callers cannot tell the two apart.
     */
    public static int getMinimum(int id) {
        if (id == SELECCIONAR.getId()) return SELECCIONAR.minimum;
        if (id == BRUTO_HORA.getId()) return BRUTO_HORA.minimum;
        if (id == BRUTO_MES.getId()) return BRUTO_MES.minimum;
        if (id == BRUTO_ANO.getId()) return BRUTO_ANO.minimum;
        if (id == NETO_HORA.getId()) return NETO_HORA.minimum;
        if (id == NETO_MES.getId()) return NETO_MES.minimum;
        return 0;
    }

    /**
     * Uses the same fallback as getMinimum, so an unknown id gets a range of 0 to 0.
     */
    public static int getMaximum(int id) {
        if (id == SELECCIONAR.getId()) return SELECCIONAR.maximum;
        if (id == BRUTO_HORA.getId()) return BRUTO_HORA.maximum;
        if (id == BRUTO_MES.getId()) return BRUTO_MES.maximum;
        if (id == BRUTO_ANO.getId()) return BRUTO_ANO.maximum;
        if (id == NETO_HORA.getId()) return NETO_HORA.maximum;
        if (id == NETO_MES.getId()) return NETO_MES.maximum;
        return 0;
    }

    public int getId() {
        return id;
    }
}
