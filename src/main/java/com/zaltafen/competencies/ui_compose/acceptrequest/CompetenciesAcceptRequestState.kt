/*
 * The only state is Loading, which is emitted before the access request runs.
 */
package com.zaltafen.competencies.ui_compose.acceptrequest

sealed interface CompetenciesAcceptRequestState {
    object Loading : CompetenciesAcceptRequestState
}
