/*
 * The two outcomes of the language-edit screen, as parsed by EditLanguageContract.
 */
package com.zaltafen.language.ui

sealed interface EditLanguageResult {
	object Saved : EditLanguageResult
	object Cancelled : EditLanguageResult
}
