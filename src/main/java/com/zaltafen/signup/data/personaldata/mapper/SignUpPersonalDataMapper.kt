/*
 * Turns the personal-data sign-up form into the API request body, and turns a failed request back
 * into a domain error. convert copies the form values into SignUpPersonalDataRequestApiModel. It
 * formats the birth date as a Zulu timestamp and sends the key of each selectable value.
 * toSignUpPersonalDataError first picks a branch by exception type. For ApiGeneralErrorException
 * it calls the private extension below, which maps each known API error code to a Validation error
 * naming one form field.
 */
package com.zaltafen.signup.data.personaldata.mapper

import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException
import com.zaltafen.base.datasource.api.exceptions.ApiInternalServerErrorException
import com.zaltafen.base.datasource.api.exceptions.ApiNoInternetException
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException
import com.zaltafen.base.date.formatZuluWithMillis
import com.zaltafen.base.form.FieldType.CITY_NAME
import com.zaltafen.base.form.FieldType.COUNTRY
import com.zaltafen.base.form.FieldType.DATE_OF_BIRTH
import com.zaltafen.base.form.FieldType.PHONE
import com.zaltafen.base.form.FieldType.PROVINCE
import com.zaltafen.base.form.FieldType.ZIPCODE
import com.zaltafen.base.form.event.InvalidFieldEvent
import com.zaltafen.base.form.event.InvalidLengthFieldEvent
import com.zaltafen.base.form.event.InvalidMaxLengthFieldEvent
import com.zaltafen.base.form.event.InvalidNumericFormatFieldEvent
import com.zaltafen.base.form.event.MissingMandatoryFieldEvent
import com.zaltafen.signup.data.personaldata.model.SignUpPersonalDataRequestApiModel
import com.zaltafen.signup.domain.personaldata.model.SignUpPersonalDataError
import com.zaltafen.signup.domain.personaldata.model.SignUpPersonalDataFormData

class SignUpPersonalDataMapper {

    /**
     * Arguments are positional and must follow the constructor order of
     * SignUpPersonalDataRequestApiModel, so city here fills cityName. Any null birthDate, gender,
     * country or province is sent as null.
     */
    fun convert(signUpPersonalDataFormData: SignUpPersonalDataFormData): SignUpPersonalDataRequestApiModel = with(signUpPersonalDataFormData) {
        SignUpPersonalDataRequestApiModel(
            birthDate?.formatZuluWithMillis(),
            isInWorkingAge,
            gender?.key,
            country?.key,
            province?.key,
            zipCode,
            phone,
            city
        )
    }

    /**
     * Any other throwable type gives null, so the caller must handle those failures itself.
     */
    fun toSignUpPersonalDataError(throwable: Throwable): SignUpPersonalDataError? = when (throwable) {
        is ApiGeneralErrorException -> {
            // A general API error whose code has no field mapping falls back to Generic, so this
            // branch never yields null.
            throwable.toSignUpPersonalDataError() ?: SignUpPersonalDataError.Generic
        }

        is ApiNoInternetException -> {
            SignUpPersonalDataError.NoInternet
        }

        is ApiInternalServerErrorException -> {
            SignUpPersonalDataError.Generic
        }

        else -> {
            null
        }
    }
}

/**
 * Each matched code yields a Validation holding exactly one field event, and codes without a case
 * give null. Example: INVALID_ZIPCODE_NUMERIC_LENGTH gives
 * Validation([InvalidLengthFieldEvent(ZIPCODE, 5)]).
 */
private fun ApiRuntimeControlledException.toSignUpPersonalDataError(): SignUpPersonalDataError.Validation? = when (this.apiErrorCode) {
    ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_DATE_OF_BIRTH -> {
        SignUpPersonalDataError.Validation(listOf(MissingMandatoryFieldEvent(DATE_OF_BIRTH)))
    }
    ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_DATE_OF_BIRTH -> {
        SignUpPersonalDataError.Validation(listOf(InvalidFieldEvent(DATE_OF_BIRTH)))
    }
    ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_ZIPCODE -> {
        SignUpPersonalDataError.Validation(listOf(MissingMandatoryFieldEvent(ZIPCODE)))
    }

    ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE -> {
        SignUpPersonalDataError.Validation(listOf(InvalidFieldEvent(ZIPCODE)))
    }

    ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_NUMERIC_LENGTH -> {
        // InvalidLengthFieldEvent carries the length 5 that is reported with the zip code error.
        SignUpPersonalDataError.Validation(listOf(InvalidLengthFieldEvent(ZIPCODE, 5)))
    }

    // Both the format code and the numeric value code produce the same numeric-format event on
    // ZIPCODE.
    ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_FORMAT,
    ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_NUMERIC_VALUE -> {
        SignUpPersonalDataError.Validation(listOf(InvalidNumericFormatFieldEvent(ZIPCODE)))
    }

    ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_COUNTRY -> {
        SignUpPersonalDataError.Validation(listOf(InvalidFieldEvent(COUNTRY)))
    }

    ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_COUNTRY -> {
        SignUpPersonalDataError.Validation(listOf(MissingMandatoryFieldEvent(COUNTRY)))
    }

    ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_PROVINCE -> {
        SignUpPersonalDataError.Validation(listOf(InvalidFieldEvent(PROVINCE)))
    }

    ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_PROVINCE -> {
        SignUpPersonalDataError.Validation(listOf(MissingMandatoryFieldEvent(PROVINCE)))
    }

    ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NUMERIC_PHONE -> {
        SignUpPersonalDataError.Validation(listOf(InvalidFieldEvent(PHONE)))
    }

    ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_NUMERIC_PHONE_LENGTH -> {
        // InvalidMaxLengthFieldEvent carries an upper limit, here 20, unlike the fixed-length
        // event used for the zip code.
        SignUpPersonalDataError.Validation(listOf(InvalidMaxLengthFieldEvent(PHONE, 20)))
    }

    ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_NAME_LENGTH -> {
        SignUpPersonalDataError.Validation(listOf(InvalidMaxLengthFieldEvent(CITY_NAME, 50)))
    }

    // Errors on the city code and on the city name both point to the CITY_NAME field.
    ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_CODE,
    ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_NAME -> {
        SignUpPersonalDataError.Validation(listOf(InvalidFieldEvent(CITY_NAME)))
    }

    else -> null
}
