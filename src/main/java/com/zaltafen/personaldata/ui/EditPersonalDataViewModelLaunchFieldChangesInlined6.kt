/*
 * Collects nullable dictionary items; each emission, whatever its value, makes the view model
 * apply the fixed EditPersonalDataViewModelLaunchFieldChanges6Update through updateIfSuccess.
 */
package com.zaltafen.personaldata.ui

import com.zaltafen.dictionary.domain.DictionaryItem

import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal class EditPersonalDataViewModelLaunchFieldChangesInlined6(
    private val model: EditPersonalDataViewModel
) : FlowCollector<DictionaryItem?> {
    override suspend fun emit(value: DictionaryItem?) = model.updateIfSuccess(EditPersonalDataViewModelLaunchFieldChanges6Update)
}
