/*
 * Defines three fixed SuggestionUi sample values, one each for the experience, education and
 * language suggestion types. Each one pairs a display text and an action label with the domain
 * suggestion it stands for. The inner suggestion reuses the outer id ("a", "b" or "c"), so the two
 * levels refer to the same entry.
 */
package com.zaltafen.suggestions.ui.preview

import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.suggestions.domain.EducationSuggestion
import com.zaltafen.suggestions.domain.ExperienceSuggestion
import com.zaltafen.suggestions.domain.LanguageSuggestion
import com.zaltafen.suggestions.ui.model.SuggestionUi
import com.zaltafen.suggestions.ui.model.SuggestionUiType
import java.time.LocalDate

/**
 * ExperienceSuggestion is built with positional arguments, so the values must stay in the order
 * its constructor declares them.
 */
val suggestionUiModelExperiencePreview: SuggestionUi = SuggestionUi(
    id = "a",
    type = SuggestionUiType.EXPERIENCE,
    text = "Añade tu experiencia de Pelador de cacahuetes en Avellanos S.L.",
    action = "Añadir experiencia",
    suggestion = ExperienceSuggestion(
        "a",
        "Pelador de cacahuetes",
        "Avellanos S.L.",
        null,
        LocalDate.of(2023, 8, 22),
        null,
        true,
        null
    )
)


/**
 * The text carries inline <b> markup around the degree name, so the code that shows it has to
 * handle HTML tags.
 */
val suggestionUiModelEducationPreview: SuggestionUi = SuggestionUi(
    id = "b",
    type = SuggestionUiType.EDUCATION,
    text = "Añade tu título de <b>E.S.O</b>",
    action = "Añadir estudio",
    suggestion = EducationSuggestion(
        id = "b",
        degree = DictionaryItem(0, null, "E.S.O."),
        educationLevel = null,
        startingDate = LocalDate.of(2022, 9, 24),
        endingDate = LocalDate.of(2024, 9, 24),
        stillEnrolled = false,
        courseName = "Escuela de la vida"
    )
)

/**
 * Language and level are dictionary items built from an id, a null value and a display label.
 */
val suggestionUiModelLanguagePreview: SuggestionUi = SuggestionUi(
    id = "c",
    type = SuggestionUiType.LANGUAGE,
    text = "Añade en tu CV que sabes Inglés como idioma.",
    action = "Añadir idioma",
    suggestion = LanguageSuggestion(
        id = "c",
        language = DictionaryItem(0, null, "Inglés"),
        level = DictionaryItem(1, null, "Medio"),
    )
)
