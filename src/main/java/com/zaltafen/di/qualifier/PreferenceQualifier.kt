/*
 * Koin qualifiers for preference bindings; each value is "PREFERENCE-" plus its name, so
 * DefaultPreferences yields "PREFERENCE-default", printed as q:'PREFERENCE-default'.
 */
package com.zaltafen.di.qualifier

import org.koin.core.qualifier.Qualifier

sealed class PreferenceQualifier(private val name: String): Qualifier {
    override val value: String = "PREFERENCE-$name"
    override fun toString() = "q:'$value'"

    object DefaultPreferences: PreferenceQualifier("default")

    /**
     * Every qualifier from here down is deprecated, so each use draws a compiler warning.
     */
    @Deprecated("")
    object AuthorizePreferences: PreferenceQualifier("Authorize")
    @Deprecated("")
    object CountryPreferences: PreferenceQualifier("Country")
    @Deprecated("")
    object ConsentsPreferences: PreferenceQualifier("Consents")
    @Deprecated("")
    object CvPreferences: PreferenceQualifier("CV")
    @Deprecated("")
    object ExperimentsPreferences : PreferenceQualifier("Experiments")
}
