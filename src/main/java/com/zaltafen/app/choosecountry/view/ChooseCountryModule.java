/*
 * Dagger 1 module supplying the country-chooser screen's controller, built around a
 * CountryDataSource.
 */
package com.zaltafen.app.choosecountry.view;

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource;
import com.zaltafen.app.choosecountry.view.activity.phone.ChooseCountryActivity;
import com.zaltafen.app.choosecountry.view.controller.ChooseCountryController;
import com.zaltafen.app.choosecountry.view.fragment.ChooseCountryFragment;

import dagger.Module;
import dagger.Provides;

/**
 * complete = false lets CountryDataSource come from another module; library = true tolerates
 * unused bindings.
 */
@Module(library = true, complete = false, injects = { ChooseCountryActivity.class, ChooseCountryFragment.class })
public class ChooseCountryModule {

    @Provides public ChooseCountryController provideStartController(CountryDataSource countryDataSource){
        return new ChooseCountryController(countryDataSource);
    }
}
