/*
 * Job description display data; reference, subCategory, schedule and department are private, so
 * only the generated equals, hashCode and toString see them.
 */
package com.zaltafen.app.offer.view

data class OfferJobDescriptionViewModel(
        val description: String,
        private val reference: String?,
        val category: String?,
        private val subCategory: String?,
        val level: String?,
        val staffInCharge: String?,
        val vacancies: String?,
        private val schedule: String?,
        private val department: String?
)
