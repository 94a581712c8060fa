package com.zaltafen.search.preferences.ui

// No-op action used by the province section.
internal object ProvinceSectionAction : () -> Unit {
    /**
     * Does nothing when invoked; a shared object gives the section a stable, equal action
     * instance.
     */
    override fun invoke() = Unit
}
