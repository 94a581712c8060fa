/*
 * Exposes SalaryRange's static bound lookups as instance methods, so an unknown id yields 0 for
 * both bounds.
 */
package com.zaltafen.dictionary.domain.filterer;

public class SalaryRangeMinMaxCalculator {
    public SalaryRangeMinMaxCalculator() {
    }

    public int getMaximum(int salaryId) {
        return SalaryRange.getMaximum(salaryId);
    }

    public int getMinimum(int salaryId) {
        return SalaryRange.getMinimum(salaryId);
    }
}
