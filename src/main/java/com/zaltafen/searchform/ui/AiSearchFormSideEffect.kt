/*
 * One-shot event that tells the screen a search ran with this prompt.
 */
package com.zaltafen.searchform.ui

sealed interface AiSearchFormSideEffect {
    data class SearchPerformedByAi(
        val prompt: String
    ) : AiSearchFormSideEffect
}
