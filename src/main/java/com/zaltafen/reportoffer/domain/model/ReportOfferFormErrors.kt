/*
 * Groups error sets per form field, where an empty set means that field has no errors.
 */
package com.zaltafen.reportoffer.domain.model

data class ReportOfferFormErrors(
    val reportReasons: Set<Any> = emptySet(),
    val description: Set<Any> = emptySet(),
    val name: Set<Any> = emptySet(),
    val surnames: Set<Any> = emptySet(),
    val email: Set<Any> = emptySet(),
    val dataVeracity: Set<Any> = emptySet()
) {
    /**
     * Evaluated once at construction, so each copy() recomputes it; it is true when any set is
     * non-empty.
     */
    val hasErrors: Boolean =
        reportReasons.isNotEmpty() || description.isNotEmpty() ||
            name.isNotEmpty() || surnames.isNotEmpty() || email.isNotEmpty() ||
            dataVeracity.isNotEmpty()
}
