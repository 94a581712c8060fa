/*
 * Turns a filled report form into one error set per field. The reason, description and
 * data-veracity fields are always checked through each field's own validate. Name, surnames and
 * email are checked only when anonymousPersonalData is false; otherwise their sets stay empty.
 */
package com.zaltafen.reportoffer.domain.validator

import com.zaltafen.reportoffer.domain.model.ReportOfferFormData
import com.zaltafen.reportoffer.domain.model.ReportOfferFormErrors
import com.zaltafen.reportoffer.domain.model.ReportOfferFormField
import com.zaltafen.reportoffer.domain.model.ReportOfferFormField.DataVeracity
import com.zaltafen.reportoffer.domain.model.ReportOfferFormField.Description
import com.zaltafen.reportoffer.domain.model.ReportOfferFormField.Email
import com.zaltafen.reportoffer.domain.model.ReportOfferFormField.Name
import com.zaltafen.reportoffer.domain.model.ReportOfferFormField.ReportReason
import com.zaltafen.reportoffer.domain.model.ReportOfferFormField.Surnames

class ReportOfferValidator {

    /**
     * Each field is validated on its own, so one call collects every error at once rather than
     * stopping at the first. An empty set for a field means it passed.
     */
    fun validate(formData: ReportOfferFormData): ReportOfferFormErrors {
        return ReportOfferFormErrors(
            reportReasons = ReportReason.validate(formData.reportReason),
            description = Description.validate(formData.description),
            name = validateName(formData),
            surnames = validateSurname1(formData),
            email = validateEmail(formData),
            dataVeracity = DataVeracity.validate(formData.dataVeracity),
        )
    }

    /**
     * With anonymousPersonalData true, a blank or invalid name yields no errors. The surname and
     * email helpers below follow the same rule.
     */
    private fun validateName(formData: ReportOfferFormData): Set<ReportOfferFormField.Name.Errors> {
        return buildSet {
            if (!formData.anonymousPersonalData) {
                addAll(Name.validate(formData.name))
            }
        }
    }

    private fun validateSurname1(formData: ReportOfferFormData): Set<ReportOfferFormField.Surnames.Errors> {
        return buildSet {
            if (!formData.anonymousPersonalData) {
                addAll(Surnames.validate(formData.surnames))
            }
        }
    }

    private fun validateEmail(formData: ReportOfferFormData): Set<ReportOfferFormField.Email.Errors> {
        return buildSet {
            if (!formData.anonymousPersonalData) {
                addAll(Email.validate(formData.email))
            }
        }
    }
}
