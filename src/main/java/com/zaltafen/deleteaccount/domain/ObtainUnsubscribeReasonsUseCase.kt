/*
 * Loads the unsubscribe reasons dictionary and applies itemsWithoutSelectItem. It then returns the
 * remaining reasons in random order, with the undecided entry always last.
 */
package com.zaltafen.deleteaccount.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryItem
import com.zaltafen.dictionary.domain.DictionaryKeys

class ObtainUnsubscribeReasonsUseCase(private val dictionaryDataSource: DictionaryDataSource) {

    suspend fun obtainReasons(): List<DictionaryItem> = useCase {
        dictionaryDataSource.obtainDictionary(DictionaryKeys.UNSUBSCRIBE_REASONS)
            .itemsWithoutSelectItem().run {
                // first throws NoSuchElementException if no item has UNDECIDED_ID, so the
                // dictionary must contain that entry. If several items share the id, filter drops
                // all of them and only the first is put back. For example, ids [4, 1, 7] can
                // become [7, 4, 1].
                first {
                    it.id == UNDECIDED_ID
                }
                    .let { undecided ->
                        // We make sure the last element is UNDECIDED_ID and shuffle the rest
                        filter { it.id != UNDECIDED_ID }.shuffled() + undecided
                    }
            }
    }

    companion object {

        private const val UNDECIDED_ID = 1
    }
}
