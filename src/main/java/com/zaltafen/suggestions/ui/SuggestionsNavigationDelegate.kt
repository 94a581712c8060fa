/*
 * Implemented by the fragment hosting SuggestionsFragment, which casts its parent to this type.
 * When the user opens a suggestion of the matching kind, it calls one of these methods and passes
 * the domain suggestion along.
 */
package com.zaltafen.suggestions.ui

import com.zaltafen.suggestions.domain.EducationSuggestion
import com.zaltafen.suggestions.domain.ExperienceSuggestion
import com.zaltafen.suggestions.domain.LanguageSuggestion
import com.zaltafen.suggestions.domain.NativeLanguageSuggestion

interface SuggestionsNavigationDelegate {

    fun navigateToAddExperienceWithSuggestion(experienceSuggestion: ExperienceSuggestion)

    fun navigateToAddEducationWithSuggestion(educationSuggestion: EducationSuggestion)

    fun navigateToAddNativeLanguageWithSuggestion(nativeLanguageSuggestion: NativeLanguageSuggestion)

    fun navigateToAddLanguageWithSuggestion(languageSuggestion: LanguageSuggestion)

}
