/*
 * Reads and saves the personal data of a CV, identified by a cvCode string, through
 * PersonalDataRestApi, and uses PersonalDataApiMapper to convert between API and domain models.
 * Both public methods switch to the DispatchersProvider.io dispatcher before calling the REST API.
 * A load returns the mapped model directly and lets every exception reach the caller. A save wraps
 * the outcome in Either: the mapped server response on success, or an EditPersonalDataError built
 * from the ApiGeneralErrorException's apiErrorCode on failure. Apart from the two injected
 * collaborators, the class holds no state.
 */
package com.zaltafen.personaldata.data

import com.zaltafen.base.coroutines.DispatchersProvider
import com.zaltafen.base.datasource.api.exceptions.ApiErrorCode
import com.zaltafen.base.datasource.api.exceptions.ApiGeneralErrorException
import com.zaltafen.base.domain.Either
import com.zaltafen.personaldata.data.api.PersonalDataRestApi
import com.zaltafen.personaldata.data.mapper.PersonalDataApiMapper
import com.zaltafen.personaldata.domain.PersonalDataDataSource
import com.zaltafen.personaldata.domain.model.EditPersonalDataError
import com.zaltafen.personaldata.domain.model.PersonalDataFormData
import com.zaltafen.personaldata.domain.model.PersonalDataFormErrors
import com.zaltafen.personaldata.domain.model.PersonalDataFormField

import kotlinx.coroutines.withContext

/**
 * Implements PersonalDataDataSource; the REST API and mapper are supplied at construction and
 * shared by both methods.
 */
class PersonalDataDataSourceImpl(
    private val personalDataRestApi: PersonalDataRestApi,
    private val personalDataApiMapper: PersonalDataApiMapper
) : PersonalDataDataSource {

    /**
     * Suspends on the DispatchersProvider.io dispatcher until the request returns. Nothing is
     * caught here, so an ApiGeneralErrorException or any other failure from the API call or the
     * mapper propagates to the caller unchanged.
     */
    override suspend fun obtainPersonalData(cvCode: String): PersonalDataFormData =
        withContext(DispatchersProvider.io) {
            personalDataRestApi.obtainPersonalData(cvCode).let { personalDataApiMapper.toDomain(it) }
        }

    /**
     * Sends the edited form for the given cvCode and, on success, returns the domain model mapped
     * from the server's response rather than the input, so the caller sees what the server sent
     * back.
     */
    override suspend fun editPersonalData(
        cvCode: String,
        personalData: PersonalDataFormData
    ): Either<EditPersonalDataError, PersonalDataFormData> =
        withContext(DispatchersProvider.io) {
            // The try expression is the lambda's value, so the Right or Left it yields becomes the
            // result of withContext.
            return@withContext try {
                // The form is converted with toApi inside the try, so an ApiGeneralErrorException
                // thrown during conversion, the request or the response mapping becomes a Left. An
                // exception of any other type escapes the catch and propagates.
                personalDataRestApi.editCvPersonalData(cvCode, personalData.let(personalDataApiMapper::toApi))
                    .let { personalDataApiMapper.toDomain(it) }
                    .let { Either.Right(it) }
            } catch (error: ApiGeneralErrorException) {
                // Only ApiGeneralErrorException is turned into a Left; the caught exception is the
                // receiver of handleEditError.
                error
                    .handleEditError()
                    .let { Either.Left(it) }
            }
        }

    /**
     * Maps the exception's apiErrorCode to a form error. Each listed code yields Validation with a
     * single-element set on exactly one field of PersonalDataFormErrors, so the form can mark that
     * field. Any code without a branch falls to else and yields Unknown wrapping the original
     * exception. For example, API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_NAME gives
     * Validation(PersonalDataFormErrors(city = setOf(City.Error.Invalid))).
     */
    private fun ApiGeneralErrorException.handleEditError(): EditPersonalDataError =
        when (apiErrorCode) {
            // ID card type and ID card number errors are reported on separate fields.
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONAL_ID_CARD_TYPE ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(idCardType = setOf(PersonalDataFormField.IdCardType.Error.Invalid))
                )
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONAL_ID_CARD ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(idCardNumber = setOf(PersonalDataFormField.IdCardNumber.Error.Invalid))
                )
            // Two distinct codes share this branch, and both produce the same birthDay Invalid
            // error.
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_DATE_OF_BIRTH,
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_BIRTHDATE ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(birthDay = setOf(PersonalDataFormField.BirthDay.Error.Invalid))
                )
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_COUNTRY ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(country = setOf(PersonalDataFormField.Country.Error.Invalid))
                )
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_PROVINCE ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(province = setOf(PersonalDataFormField.Province.Error.Invalid))
                )
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_CITY_NAME ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(city = setOf(PersonalDataFormField.City.Error.Invalid))
                )
            // Five codes target zipCode, each with its own error kind: Empty here, then
            // InvalidFormat, InvalidNumeric, InvalidNumericLength and a general Invalid.
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_ZIPCODE ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(zipCode = setOf(PersonalDataFormField.ZipCode.Error.Empty))
                )
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_FORMAT ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(zipCode = setOf(PersonalDataFormField.ZipCode.Error.InvalidFormat))
                )
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_NUMERIC_VALUE ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(zipCode = setOf(PersonalDataFormField.ZipCode.Error.InvalidNumeric))
                )
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE_NUMERIC_LENGTH ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(zipCode = setOf(PersonalDataFormField.ZipCode.Error.InvalidNumericLength))
                )
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_ZIPCODE ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(zipCode = setOf(PersonalDataFormField.ZipCode.Error.Invalid))
                )
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_PREFERRED_CONTACT_PHONE ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(preferredPhone = setOf(PersonalDataFormField.PreferredPhone.Error.Empty))
                )
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_PREFERRED_CONTACT_PHONE ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(preferredPhone = setOf(PersonalDataFormField.PreferredPhone.Error.Invalid))
                )
            // Each code saying a phone is required as the preferred contact puts Empty on that
            // specific phone field, not on preferredPhone. This covers mobile here and the
            // land-line and international branches below.
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_MOBILE_PHONE_AS_PREFERRED_CONTACT ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(mobilePhone = setOf(PersonalDataFormField.MobilePhone.Error.Empty))
                )
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_NUMERIC_MOBILE_PHONE_PREFIX ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(mobilePhone = setOf(PersonalDataFormField.MobilePhone.Error.InvalidPrefix))
                )
            // The length given to InvalidLength is the fixed literal 9, not a value read from the
            // exception. The land-line length branch passes the same literal.
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_NUMERIC_MOBILE_PHONE_LENGTH ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(mobilePhone = setOf(PersonalDataFormField.MobilePhone.Error.InvalidLength(9)))
                )
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NUMERIC_MOBILE_PHONE ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(mobilePhone = setOf(PersonalDataFormField.MobilePhone.Error.Invalid))
                )
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_LAND_LINE_PHONE_AS_PREFERRED_CONTACT ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(landLinePhone = setOf(PersonalDataFormField.LandLinePhone.Error.Empty))
                )
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NUMERIC_LAND_LINE_PHONE ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(landLinePhone = setOf(PersonalDataFormField.LandLinePhone.Error.Invalid))
                )
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_NUMERIC_LAND_LINE_PHONE_PREFIX ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(landLinePhone = setOf(PersonalDataFormField.LandLinePhone.Error.InvalidPrefix))
                )
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_NUMERIC_LAND_LINE_PHONE_LENGTH ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(landLinePhone = setOf(PersonalDataFormField.LandLinePhone.Error.InvalidLength(9)))
                )
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_REQUIRED_INTERNATIONAL_PHONE_AS_PREFERRED_CONTACT ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(foreignPhone = setOf(PersonalDataFormField.ForeignPhone.Error.Empty))
                )
            // InvalidLength here takes two fixed literals, 20 and 4, in that order. As with the
            // other lengths, neither comes from the server response.
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_NUMERIC_INTERNATIONAL_PHONE_LENGTH ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(foreignPhone = setOf(PersonalDataFormField.ForeignPhone.Error.InvalidLength(20, 4)))
                )
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_DRIVER_LICENSE ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(drivingLicense = setOf(PersonalDataFormField.DrivingLicense.Error.Invalid))
                )
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONALITY ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(nationality = setOf(PersonalDataFormField.Nationality.Error.Invalid))
                )
            // This code and the plain nationality code both target the nationality field and
            // differ only in MaxCount versus Invalid.
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_NATIONALITIES_SIZE ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(nationality = setOf(PersonalDataFormField.Nationality.Error.MaxCount))
                )
            // This is the last specific code. Anything else falls through to Unknown(this), which
            // keeps the exception so the caller can still inspect it.
            ApiErrorCode.API_CURRICULUM_PERSONAL_DATA_INVALID_WORK_PERMIT ->
                EditPersonalDataError.Validation(
                    PersonalDataFormErrors(workPermit = setOf(PersonalDataFormField.WorkPermit.Error.Invalid))
                )
            else -> EditPersonalDataError.Unknown(this)
        }
}
