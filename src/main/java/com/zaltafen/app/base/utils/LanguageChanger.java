/*
 * Switches the app's language to a country's locale.
 */
package com.zaltafen.app.base.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

import com.zaltafen.app.base.daggerutils.ForApplication;
import com.zaltafen.base.country.Country;

import java.util.Locale;

import javax.inject.Inject;

public class LanguageChanger {

    private final Context context;

    @Inject
    public LanguageChanger(@ForApplication Context context) {
        this.context = context;
    }

    public void changeLanguage(Country country) {
        // A null country fails here, because its locale is read right away.
        changeLanguage(country.getLocale());
    }

    /**
     * Sets the JVM default locale, then pushes a new Configuration that carries only that locale
     * into the injected context's resources, so strings loaded later resolve in the new language.
     */
    private void changeLanguage(Locale locale) {
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        context.getResources().updateConfiguration(config, dm);
    }
}
