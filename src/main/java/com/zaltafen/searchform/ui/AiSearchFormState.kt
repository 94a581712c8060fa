/*
 * Screen state holding the prompt being typed and the suggested prompts.
 */
package com.zaltafen.searchform.ui

data class AiSearchFormState(
    val prompt: String = "",
    val suggestions: List<String> = listOf()
)
