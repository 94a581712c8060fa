/*
 * Dependency module that lists the microsite activity and fragment as injection targets and
 * provides nothing itself, so their bindings must come from other modules.
 */
package com.zaltafen.app.companymicrosite.view;

import com.zaltafen.app.companymicrosite.view.activity.phone.CompanyMicrositeActivity;
import com.zaltafen.app.companymicrosite.view.fragment.CompanyMicrositeFragment;

import dagger.Module;

@Module(
        complete = false,
        library = true,
        injects = {
                CompanyMicrositeActivity.class,
                CompanyMicrositeFragment.class
        }
)
public class CompanyMicrositeViewModule {

}
