/*
 * Koin qualifiers telling apart preference bindings of one type; each object passes a fixed name
 * that becomes a prefixed qualifier value.
 */
package com.zaltafen.app.base.koin.modules

import org.koin.core.qualifier.Qualifier

sealed class PreferenceQualifier(private val name: String) : Qualifier {

    /**
     * For example CvPreferences yields the value PREFERENCE-CV, and toString renders it as
     * q:'PREFERENCE-CV'.
     */
    override val value: String = "PREFERENCE-$name"

    override fun toString(): String = "q:'$value'"

    object DefaultPreferences : PreferenceQualifier("default")
    object ConsentsPreferences : PreferenceQualifier("Consents")
    object CountryPreferences : PreferenceQualifier("Country")
    object AuthorizePreferences : PreferenceQualifier("Authorize")
    object CvPreferences : PreferenceQualifier("CV")
    object ExperimentsPreferences : PreferenceQualifier("Experiments")
}
