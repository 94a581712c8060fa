/*
 * Lists the ways the language-edit screen can be opened. It is Parcelable so it can travel inside
 * the launch intent.
 */
package com.zaltafen.language.ui

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class LanguageParams : Parcelable {
	@Parcelize
	data class Edit(val languageId: Int) : LanguageParams()

	@Parcelize
	data class Add(val languageId: Int? = null, val levelId: Int? = null) : LanguageParams()

	@Parcelize
	data class AddNativeLanguage(val suggestionId: String) : LanguageParams()

	/**
	 * Carries display values beside the ids, with the level optional. This lets the screen show a
	 * suggestion without looking it up.
	 */
	@Parcelize
	data class AddWithSuggestion(
		val suggestionId: String,
		val languageId: Int,
		val languageValue: String,
		val levelId: Int?,
		val levelValue: String?,
	) : LanguageParams()
}
