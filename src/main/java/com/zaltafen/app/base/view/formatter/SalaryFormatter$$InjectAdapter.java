/*
 * Dagger binding for SalaryFormatter: the constructor registers its provide and members keys as
 * not a singleton, and get() builds a new instance on each call.
 */
package com.zaltafen.app.base.view.formatter;

import dagger.internal.Binding;

import javax.inject.Provider;

public final class SalaryFormatter$$InjectAdapter extends Binding<SalaryFormatter>
        implements Provider<SalaryFormatter>  {

    public SalaryFormatter$$InjectAdapter() {
        super("com.zaltafen.app.base.view.formatter.SalaryFormatter",
                "members/com.zaltafen.app.base.view.formatter.SalaryFormatter",
                false, SalaryFormatter.class);
    }

    @Override
    public SalaryFormatter get() {
        SalaryFormatter result = new SalaryFormatter();
        return result;
    }
}
