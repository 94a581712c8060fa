/*
 * Time units that a salary amount is expressed in.
 */
package com.zaltafen.applications.domain.offer

enum class ApplicationOfferDetailSalaryPeriod {
    Year,
    Month,
    Hour
}
