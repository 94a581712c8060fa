/*
 * Merges two per-country sign-up flags into one switch and a set of sign-up screen settings. Each
 * setting is a private ReadOnlyProperty object. On every read it asks the Italy flag first, falls
 * back to the Spain flag, reads a named key from the chosen flag through FeaturePropertyDelegate,
 * and substitutes a default when the key yields null. Most public getters then AND that value with
 * isEnabled, so a screen turns on only when a country flag is on and its own key is true. The
 * getters hold no cache: each access re-runs the country check and builds a new
 * FeaturePropertyDelegate, so results can change between reads.
 */
package com.zaltafen.signup.ui

import com.fenlelia.android.abtesting.FeaturePropertyDelegate
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Both country flags are only asked isEnabled() and used as the receiver for key lookups; this
 * class never changes them.
 */
class SignUpNewFlowFeatureFlag(
    private val signUpNewFlowSpainFeatureFlag: SignUpNewFlowSpainFeatureFlag,
    private val signUpNewFlowItalyFeatureFlag: SignUpNewFlowItalyFeatureFlag
) {
    /**
     * True when either country flag is on. With both off, every gated getter below returns false,
     * and because && short-circuits, the screen key is never read.
     */
    val isEnabled get() = signUpNewFlowSpainFeatureFlag.isEnabled() || signUpNewFlowItalyFeatureFlag.isEnabled()

    /**
     * Pattern shared by every delegate in this class: the country is chosen inside getValue, on
     * each read, not once at construction. Italy is checked first, so when both flags are on the
     * Italy values win and the Spain key is ignored.
     */
    private val createAccountScreenDelegate = object: ReadOnlyProperty<SignUpNewFlowFeatureFlag, Boolean> {
        override fun getValue(
            thisRef: SignUpNewFlowFeatureFlag,
            property: KProperty<*>
        ): Boolean {
            // thisRef (this class) is unused. The lookup receiver is the chosen country flag
            // object, and the KProperty of the delegated field is passed on unchanged.
            return if (signUpNewFlowItalyFeatureFlag.isEnabled()) {
                // A missing or null key maps to false, so a screen whose key is not configured
                // stays off.
                FeaturePropertyDelegate("createAccountScreen", Boolean::class)
                    .getValue(signUpNewFlowItalyFeatureFlag, property) ?: false
            } else {
                // Also reached when both country flags are off, so the Spain key is still read in
                // that case.
                FeaturePropertyDelegate("createAccountScreen", Boolean::class)
                    .getValue(signUpNewFlowSpainFeatureFlag, property) ?: false
            }
        }
    }

    /**
     * Each read of this field calls createAccountScreenDelegate.getValue again; `by` on a val
     * stores the delegate object, not a computed value.
     */
    private val createAccountScreen by createAccountScreenDelegate

    /**
     * Example: Spain on, Italy off, Spain's createAccountScreen key true gives true && true =
     * true. With Italy also on and its key null, the Italy branch gives false, so the result is
     * false.
     */
    val isCreateAccountScreenEnabled get() = isEnabled && createAccountScreen

    private val personalDataScreenDelegate = object: ReadOnlyProperty<SignUpNewFlowFeatureFlag, Boolean> {
        override fun getValue(
            thisRef: SignUpNewFlowFeatureFlag,
            property: KProperty<*>
        ): Boolean {
            // Same Italy-first choice as above, for the personalDataScreen key; read only through
            // isPersonalDataScreenEnabled.
            return if (signUpNewFlowItalyFeatureFlag.isEnabled()) {
                FeaturePropertyDelegate("personalDataScreen", Boolean::class)
                    .getValue(signUpNewFlowItalyFeatureFlag, property) ?: false
            } else {
                FeaturePropertyDelegate("personalDataScreen", Boolean::class)
                    .getValue(signUpNewFlowSpainFeatureFlag, property) ?: false
            }
        }
    }

    private val personalDataScreen by personalDataScreenDelegate

    /**
     * Looks up the personalDataPersonalCv key; a null result becomes false.
     */
    private val personalDataPersonalCvDelegate = object: ReadOnlyProperty<SignUpNewFlowFeatureFlag, Boolean> {
        override fun getValue(
            thisRef: SignUpNewFlowFeatureFlag,
            property: KProperty<*>
        ): Boolean {
            return if (signUpNewFlowItalyFeatureFlag.isEnabled()) {
                FeaturePropertyDelegate("personalDataPersonalCv", Boolean::class)
                    .getValue(signUpNewFlowItalyFeatureFlag, property) ?: false
            } else {
                FeaturePropertyDelegate("personalDataPersonalCv", Boolean::class)
                    .getValue(signUpNewFlowSpainFeatureFlag, property) ?: false
            }
        }
    }

    /**
     * Public and returned as read, with no isEnabled gate. With both country flags off, it returns
     * whatever the Spain key yields (false if null).
     */
    val personalDataPersonalCv by personalDataPersonalCvDelegate

    /**
     * String-typed variant of the pattern. Its default comes from a field of the anonymous object
     * itself, so it is shared by both country branches.
     */
    private val personalDataScreenVersionVarDelegate = object: ReadOnlyProperty<SignUpNewFlowFeatureFlag, String> {

        private val defaultVersion = "V1"

        override fun getValue(
            thisRef: SignUpNewFlowFeatureFlag,
            property: KProperty<*>
        ): String {
            // A null from either country's key becomes "V1", so the mapping below never sees null.
            return if (signUpNewFlowItalyFeatureFlag.isEnabled()) {
                FeaturePropertyDelegate("personalDataScreenVersion", String::class)
                    .getValue(signUpNewFlowItalyFeatureFlag, property) ?: defaultVersion
            } else {
                FeaturePropertyDelegate("personalDataScreenVersion", String::class)
                    .getValue(signUpNewFlowSpainFeatureFlag, property) ?: defaultVersion
            }
        }
    }

    private val personalDataScreenVersionVar by personalDataScreenVersionVarDelegate

    /**
     * Only the exact string "V2" selects V2. "V1", "v2", "V3" or the null-derived default all fall
     * through to V1. This getter has no isEnabled gate.
     */
    val personalDataScreenVersion: SignUpPersonalDataScreenVersion get() = if (personalDataScreenVersionVar == "V2") {
        SignUpPersonalDataScreenVersion.V2
    } else {
        SignUpPersonalDataScreenVersion.V1
    }

    /**
     * Both the umbrella switch and the personalDataScreen key must be true; either false gives
     * false.
     */
    val isPersonalDataScreenEnabled get() = isEnabled && personalDataScreen

    private val personalCvScreenDelegate = object: ReadOnlyProperty<SignUpNewFlowFeatureFlag, Boolean> {
        override fun getValue(
            thisRef: SignUpNewFlowFeatureFlag,
            property: KProperty<*>
        ): Boolean {
            // Italy branch for the personalCvScreen key; a null value becomes false.
            return if (signUpNewFlowItalyFeatureFlag.isEnabled()) {
                FeaturePropertyDelegate("personalCvScreen", Boolean::class)
                    .getValue(signUpNewFlowItalyFeatureFlag, property) ?: false
            } else {
                FeaturePropertyDelegate("personalCvScreen", Boolean::class)
                    .getValue(signUpNewFlowSpainFeatureFlag, property) ?: false
            }
        }
    }

    private val personalCvScreen by personalCvScreenDelegate

    /**
     * Example: Italy on, Italy personalCvScreen key true gives true, whatever the Spain key says.
     */
    val isPersonalCvScreenEnabled get() = isEnabled && personalCvScreen

    private val suggestionsBottomSheetEnabledDelegate = object: ReadOnlyProperty<SignUpNewFlowFeatureFlag, Boolean> {
        override fun getValue(
            thisRef: SignUpNewFlowFeatureFlag,
            property: KProperty<*>
        ): Boolean {
            // Same Italy-first lookup for the suggestionsBottomSheet key; null becomes false.
            return if (signUpNewFlowItalyFeatureFlag.isEnabled()) {
                FeaturePropertyDelegate("suggestionsBottomSheet", Boolean::class)
                    .getValue(signUpNewFlowItalyFeatureFlag, property) ?: false
            } else {
                FeaturePropertyDelegate("suggestionsBottomSheet", Boolean::class)
                    .getValue(signUpNewFlowSpainFeatureFlag, property) ?: false
            }
        }
    }

    /**
     * Public with no isEnabled gate: the value read is returned directly, even when both country
     * flags are off.
     */
    val suggestionsBottomSheetEnabled by suggestionsBottomSheetEnabledDelegate

    private val experienceIncompleteSuggestionsDelegate = object: ReadOnlyProperty<SignUpNewFlowFeatureFlag, Boolean> {
        override fun getValue(
            thisRef: SignUpNewFlowFeatureFlag,
            property: KProperty<*>
        ): Boolean {
            // Reads the experienceIncompleteSuggestions key; exposed only through the gated getter
            // further down.
            return if (signUpNewFlowItalyFeatureFlag.isEnabled()) {
                FeaturePropertyDelegate("experienceIncompleteSuggestions", Boolean::class)
                    .getValue(signUpNewFlowItalyFeatureFlag, property) ?: false
            } else {
                FeaturePropertyDelegate("experienceIncompleteSuggestions", Boolean::class)
                    .getValue(signUpNewFlowSpainFeatureFlag, property) ?: false
            }
        }
    }

    private val experienceIncompleteSuggestions by experienceIncompleteSuggestionsDelegate

    private val experienceDescriptionDelegate = object: ReadOnlyProperty<SignUpNewFlowFeatureFlag, Boolean> {
        override fun getValue(
            thisRef: SignUpNewFlowFeatureFlag,
            property: KProperty<*>
        ): Boolean {
            // Reads the experienceDescription key; null becomes false.
            return if (signUpNewFlowItalyFeatureFlag.isEnabled()) {
                FeaturePropertyDelegate("experienceDescription", Boolean::class)
                    .getValue(signUpNewFlowItalyFeatureFlag, property) ?: false
            } else {
                FeaturePropertyDelegate("experienceDescription", Boolean::class)
                    .getValue(signUpNewFlowSpainFeatureFlag, property) ?: false
            }
        }
    }

    private val experienceDescription by experienceDescriptionDelegate

    private val experienceListScreenDelegate = object: ReadOnlyProperty<SignUpNewFlowFeatureFlag, Boolean> {
        override fun getValue(
            thisRef: SignUpNewFlowFeatureFlag,
            property: KProperty<*>
        ): Boolean {
            // Reads the experienceListScreen key for the country chosen on this read.
            return if (signUpNewFlowItalyFeatureFlag.isEnabled()) {
                FeaturePropertyDelegate("experienceListScreen", Boolean::class)
                    .getValue(signUpNewFlowItalyFeatureFlag, property) ?: false
            } else {
                FeaturePropertyDelegate("experienceListScreen", Boolean::class)
                    .getValue(signUpNewFlowSpainFeatureFlag, property) ?: false
            }
        }
    }

    private val experienceListScreen by experienceListScreenDelegate

    private val experienceFormScreenDelegate = object: ReadOnlyProperty<SignUpNewFlowFeatureFlag, Boolean> {
        override fun getValue(
            thisRef: SignUpNewFlowFeatureFlag,
            property: KProperty<*>
        ): Boolean {
            // Reads the experienceFormScreen key; null becomes false, so the form stays hidden
            // unless the key is set true.
            return if (signUpNewFlowItalyFeatureFlag.isEnabled()) {
                FeaturePropertyDelegate("experienceFormScreen", Boolean::class)
                    .getValue(signUpNewFlowItalyFeatureFlag, property) ?: false
            } else {
                FeaturePropertyDelegate("experienceFormScreen", Boolean::class)
                    .getValue(signUpNewFlowSpainFeatureFlag, property) ?: false
            }
        }
    }

    private val experienceFormScreen by experienceFormScreenDelegate

    /**
     * The four experience getters each combine isEnabled with one private key, so each screen or
     * feature can be toggled alone once a country flag is on.
     */
    val isExperienceListScreenEnabled get() = isEnabled && experienceListScreen

    val isExperienceFormScreenEnabled get() = isEnabled && experienceFormScreen

    val experienceIncompleteSuggestionsEnabled get() = isEnabled && experienceIncompleteSuggestions

    val experienceDescriptionEnabled get() = isEnabled && experienceDescription

    private val educationListScreenDelegate = object: ReadOnlyProperty<SignUpNewFlowFeatureFlag, Boolean> {
        override fun getValue(
            thisRef: SignUpNewFlowFeatureFlag,
            property: KProperty<*>
        ): Boolean {
            // Reads the educationListScreen key, Italy first.
            return if (signUpNewFlowItalyFeatureFlag.isEnabled()) {
                FeaturePropertyDelegate("educationListScreen", Boolean::class)
                    .getValue(signUpNewFlowItalyFeatureFlag, property) ?: false
            } else {
                FeaturePropertyDelegate("educationListScreen", Boolean::class)
                    .getValue(signUpNewFlowSpainFeatureFlag, property) ?: false
            }
        }
    }

    private val educationListScreen by educationListScreenDelegate

    private val educationFormScreenDelegate = object: ReadOnlyProperty<SignUpNewFlowFeatureFlag, Boolean> {
        override fun getValue(
            thisRef: SignUpNewFlowFeatureFlag,
            property: KProperty<*>
        ): Boolean {
            // Reads the educationFormScreen key; null becomes false.
            return if (signUpNewFlowItalyFeatureFlag.isEnabled()) {
                FeaturePropertyDelegate("educationFormScreen", Boolean::class)
                    .getValue(signUpNewFlowItalyFeatureFlag, property) ?: false
            } else {
                FeaturePropertyDelegate("educationFormScreen", Boolean::class)
                    .getValue(signUpNewFlowSpainFeatureFlag, property) ?: false
            }
        }
    }

    private val educationFormScreen by educationFormScreenDelegate

    private val educationIncompleteSuggestionsDelegate = object: ReadOnlyProperty<SignUpNewFlowFeatureFlag, Boolean> {
        override fun getValue(
            thisRef: SignUpNewFlowFeatureFlag,
            property: KProperty<*>
        ): Boolean {
            // Reads the educationIncompleteSuggestions key; exposed only through the gated getter
            // below.
            return if (signUpNewFlowItalyFeatureFlag.isEnabled()) {
                FeaturePropertyDelegate("educationIncompleteSuggestions", Boolean::class)
                    .getValue(signUpNewFlowItalyFeatureFlag, property) ?: false
            } else {
                FeaturePropertyDelegate("educationIncompleteSuggestions", Boolean::class)
                    .getValue(signUpNewFlowSpainFeatureFlag, property) ?: false
            }
        }
    }

    private val educationIncompleteSuggestions by educationIncompleteSuggestionsDelegate

    /**
     * The three education getters follow the experience ones: isEnabled AND the matching key. The
     * list and form screens are switched separately.
     */
    val isEducationFormScreenEnabled get() = isEnabled && educationFormScreen

    val isEducationListScreenEnabled get() = isEnabled && educationListScreen

    val educationIncompleteSuggestionsEnabled get() = isEnabled && educationIncompleteSuggestions

    /**
     * Int-typed variant: a null key gives 3 for either country.
     */
    private val suggestionsRetryCountDelegate = object: ReadOnlyProperty<SignUpNewFlowFeatureFlag, Int> {
        override fun getValue(
            thisRef: SignUpNewFlowFeatureFlag,
            property: KProperty<*>
        ): Int {
            return if (signUpNewFlowItalyFeatureFlag.isEnabled()) {
                // The returned Int is not range-checked here, so zero or negative values pass
                // straight into the retry config.
                FeaturePropertyDelegate("suggestionsRetryCount", Int::class)
                    .getValue(signUpNewFlowItalyFeatureFlag, property) ?: 3
            } else {
                FeaturePropertyDelegate("suggestionsRetryCount", Int::class)
                    .getValue(signUpNewFlowSpainFeatureFlag, property) ?: 3
            }
        }
    }

    private val suggestionsRetryCount by suggestionsRetryCountDelegate

    /**
     * Int-typed variant with a default of 2000 when the key yields null.
     */
    private val suggestionsRetryIntervalDelegate = object: ReadOnlyProperty<SignUpNewFlowFeatureFlag, Int> {
        override fun getValue(
            thisRef: SignUpNewFlowFeatureFlag,
            property: KProperty<*>
        ): Int {
            return if (signUpNewFlowItalyFeatureFlag.isEnabled()) {
                // Like the count, the value is passed on without bounds checks.
                FeaturePropertyDelegate("suggestionsRetryInterval", Int::class)
                    .getValue(signUpNewFlowItalyFeatureFlag, property) ?: 2000
            } else {
                FeaturePropertyDelegate("suggestionsRetryInterval", Int::class)
                    .getValue(signUpNewFlowSpainFeatureFlag, property) ?: 2000
            }
        }
    }

    private val suggestionsRetryInterval by suggestionsRetryIntervalDelegate

    /**
     * Builds a new SuggestionRetryConfig on every access and widens the interval from Int to Long.
     * For example, with no keys set it is SuggestionRetryConfig(3, 2000L). It has no isEnabled
     * gate, so with both country flags off it still reads the Spain keys.
     */
    val suggestionsRetryConfig get() = SuggestionRetryConfig(suggestionsRetryCount, suggestionsRetryInterval.toLong())
}
