/*
 * Decides whether to show the multiple job titles bottom sheet. It does so only when the one-shot
 * feature and the feature flag are both enabled and the remote search preferences hold exactly one
 * job title.
 */
package com.zaltafen.search.preferences.domain

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.search.preferences.domain.datasource.RemoteSearchPreferencesDataSource
import com.zaltafen.search.preferences.domain.experiment.SearchPreferencesFeatureFlag
import com.zaltafen.search.preferences.domain.model.SearchPreferences
import com.zaltafen.search.preferences.domain.multiplejobtitles.MultipleJobTitlesOneShotFeature

internal class MultipleJobTitlesUseCase(
	private val remoteSearchPreferencesDataSource: RemoteSearchPreferencesDataSource,
	private val searchPreferencesFeatureFlag: SearchPreferencesFeatureFlag,
	private val multipleJobTitlesOneShotFeature: MultipleJobTitlesOneShotFeature
) {

	suspend fun shouldShowMultipleJobTitlesBottomSheet(): Boolean =
		useCase {
			// && short-circuits, so the suspending flag check and the remote fetch run only when
			// the one-shot feature is enabled.
			if (multipleJobTitlesOneShotFeature.isEnabled && searchPreferencesFeatureFlag.isEnabled()) {
				// Null preferences or null jobTitles compare as false, and so do two titles.
				obtainRemoteSearchPrefs()?.jobTitles?.size == (1)
			} else {
				false
			}
		}

	private suspend fun obtainRemoteSearchPrefs(): SearchPreferences? =
		remoteSearchPreferencesDataSource.get().toRightValueOrNull()
}
