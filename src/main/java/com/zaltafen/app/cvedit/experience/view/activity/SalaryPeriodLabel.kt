/*
 * Provides the label for a dictionary item by returning its value verbatim.
 */
package com.zaltafen.app.cvedit.experience.view.activity

import com.zaltafen.feature.dictionary.domain.DictionaryItem

private object SalaryPeriodLabel : (DictionaryItem) -> CharSequence {
    override fun invoke(item: DictionaryItem): CharSequence = item.value
}
