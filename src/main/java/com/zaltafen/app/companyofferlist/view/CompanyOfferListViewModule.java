/*
 * Dagger module that lets CompanyOfferListActivity be injected, relying on other modules for
 * missing bindings.
 */
package com.zaltafen.app.companyofferlist.view;

import com.zaltafen.app.companyofferlist.view.activity.phone.CompanyOfferListActivity;

import dagger.Module;

@Module(
        injects = {
                CompanyOfferListActivity.class
        },
        complete = false,
        library = true
)
public class CompanyOfferListViewModule {
}
