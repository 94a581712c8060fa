/*
 * Converts the domain personal-data model into the REST request model by formatting the birth date
 * with the injected formatter and copying the other fields across.
 */
package com.zaltafen.app.signuppersonaldata.data.mapper

import com.zaltafen.app.signuppersonaldata.domain.model.SignupPersonalDataLegacyModel
import com.zaltafen.base.date.CustomDateFormat
import com.zaltafen.signup.data.personaldata.model.SignUpPersonalDataRequestApiModel

class SignupPersonalDataLegacyMapper (
    private val simpleDateFormat: CustomDateFormat
){

    fun convert(src: SignupPersonalDataLegacyModel): SignUpPersonalDataRequestApiModel {
        // Arguments are positional, so their order must match the request constructor, and
        // isLivesSameCountry is not passed on.
        return SignUpPersonalDataRequestApiModel(
            simpleDateFormat.format(src.birthDay),
            null,
            src.gender,
            src.country,
            src.province,
            src.zipCode,
            src.phone,
            src.cityName)
    }
}
