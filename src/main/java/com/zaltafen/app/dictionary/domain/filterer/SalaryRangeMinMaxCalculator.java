/*
 * An instance wrapper that forwards salary-range id lookups to SalaryRange's static methods.
 * Unknown ids give 0.
 */
package com.zaltafen.app.dictionary.domain.filterer;

public class SalaryRangeMinMaxCalculator {

    public int getMaximum(int salaryRangeId) {
        return SalaryRange.getMaximum(salaryRangeId);
    }

    public int getMinimum(int salaryRangeId) {
        return SalaryRange.getMinimum(salaryRangeId);
    }
}
