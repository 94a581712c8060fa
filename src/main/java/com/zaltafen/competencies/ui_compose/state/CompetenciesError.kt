/*
 * Error cases the competencies view model can emit; the only case is a failed survey load.
 */
package com.zaltafen.competencies.ui_compose.state

sealed class CompetenciesError {

    object LoadingError : CompetenciesError()
}
