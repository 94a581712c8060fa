/*
 * Builds one display string for a Salary from its minimum, maximum and period.
 */
package com.zaltafen.app.base.view.formatter;

import com.zaltafen.app.base.domain.model.Salary;
import com.zaltafen.app.base.utils.StringUtils;

import javax.inject.Inject;

public class SalaryFormatter {

    @Inject
    public SalaryFormatter(){

    }

    /**
     * Each part is added only if it is non-empty: 30000, 40000, year gives "30000 - 40000 year"; a
     * maximum alone gives " - 40000"; a null salary gives "".
     */
    public String getSalary(Salary salary){
        String salaryView = "";
        if(salary != null){
            if(!StringUtils.isNullOrEmpty(salary.getMinimumPay())) {
                salaryView = salary.getMinimumPay();
            }
            if(!StringUtils.isNullOrEmpty(salary.getMaximumPay())) {
                salaryView = salaryView + " - " + salary.getMaximumPay();
            }
            if(!StringUtils.isNullOrEmpty(salary.getPeriod())) {
                salaryView = salaryView + " " + salary.getPeriod();
            }
        }
        return salaryView;
    }
}
