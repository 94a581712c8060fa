/*
 * Declares SelectCountryActivity as an injection target. complete=false allows its dependencies to
 * come from other modules, and library=true keeps unused bindings from being reported as errors.
 */
package com.zaltafen.app.choosecountry.view;

import com.zaltafen.app.choosecountry.view.activity.phone.SelectCountryActivity;

import dagger.Module;

@Module(
        complete = false,
        injects = {
                SelectCountryActivity.class
        },
        library = true
)
public class SelectCountryModule {
}
