/*
 * Supplies a dictionary item's value text, unchanged, as its display label.
 */
package com.zaltafen.app.cvedit.experience.view.activity

import com.zaltafen.feature.dictionary.domain.DictionaryItem

private object CategoryLabel : (DictionaryItem) -> CharSequence {
    override fun invoke(item: DictionaryItem): CharSequence = item.value
}
