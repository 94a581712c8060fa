package com.zaltafen.search.preferences.ui

// No-op action used by the job position section.
internal object JobPositionSectionAction : () -> Unit {
    /**
     * Does nothing when invoked; a shared object gives the section a stable, equal action
     * instance.
     */
    override fun invoke() = Unit
}
