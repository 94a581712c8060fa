/*
 * Declares the validation setup for the personal data form. Most entries implement Field by
 * pairing a value type with a map from FieldValidator to that field's own sealed Error. Fields
 * whose rules never change are data objects. BirthDay, the three phone fields and ZipCode are
 * classes: their constructor arguments (a feature flag, the preferred phone choice, a zip regex)
 * decide at construction which validators exist, often leaving the map empty. Each sealed Error
 * implements PersonalDataFormFieldTypeHolder, so any error can be mapped back to a
 * PersonalDataFormFieldType without knowing its concrete class.
 */
package com.zaltafen.personaldata.domain.model

import com.zaltafen.base.validator.BlankFieldValidator
import com.zaltafen.base.validator.EmptyCollectionValidator
import com.zaltafen.base.validator.Field
import com.zaltafen.base.validator.FieldValidator
import com.zaltafen.base.validator.MaxLengthFieldValidator
import com.zaltafen.base.validator.MinLengthFieldValidator
import com.zaltafen.base.validator.NullFieldValidator
import com.zaltafen.base.validator.PatternValidator
import com.zaltafen.base.validator.UrlFieldValidator
import com.zaltafen.candidate.domain.experiment.BirthDayOptionalFeatureFlag
import com.zaltafen.dictionary.domain.DictionaryItem
import java.time.LocalDate

object PersonalDataFormField {

    /**
     * The feature flag is read only while this instance is built, so a new BirthDay must be
     * created to pick up a changed flag value.
     */
    class BirthDay(
        birthDayOptionalFeatureFlag: BirthDayOptionalFeatureFlag
    ) : Field<LocalDate?, BirthDay.Error> {

        /**
         * When the flag is enabled, the map is empty and a null date meets no validator. When it
         * is disabled, NullFieldValidator is paired with Error.Empty.
         */
        override val validators: Map<FieldValidator<LocalDate?>, Error> =
            if (birthDayOptionalFeatureFlag.isEnabled()) emptyMap()
            else mapOf(NullFieldValidator<LocalDate?>() to Error.Empty)


        /**
         * Every subtype inherits this one type value, so a caller can route any BirthDay error to
         * its form field by reading type alone.
         */
        sealed class Error : PersonalDataFormFieldTypeHolder {
            override val type: PersonalDataFormFieldType = PersonalDataFormFieldType.BirthDay

            data object Empty : Error()
            data object Invalid : Error()
        }
    }

    data object City : Field<String, City.Error> {

        /**
         * With several pairs, mapOf keeps insertion order on iteration, so the blank check stays
         * listed before the 50-character limit.
         */
        override val validators: Map<FieldValidator<String>, Error> = mapOf(
            BlankFieldValidator to Error.Empty,
            MaxLengthFieldValidator(50) to Error.InvalidLength,
        )

        sealed class Error : PersonalDataFormFieldTypeHolder {
            override val type: PersonalDataFormFieldType = PersonalDataFormFieldType.City

            data object Empty : Error()
            data object Invalid : Error()
            data object InvalidLength : Error()
        }
    }

    data object Country : Field<DictionaryItem?, Country.Error> {
        override val validators: Map<FieldValidator<DictionaryItem?>, Error> = mapOf(
            NullFieldValidator<DictionaryItem?>() to Error.Empty,
        )

        sealed class Error : PersonalDataFormFieldTypeHolder {
            override val type: PersonalDataFormFieldType = PersonalDataFormFieldType.Country

            data object Empty : Error()
            data object Invalid : Error()
        }
    }

    /**
     * The value is a non-null collection, so the case paired with Error.Empty is the empty
     * collection rather than null.
     */
    data object DrivingLicense : Field<Collection<DictionaryItem>, DrivingLicense.Error> {
        override val validators: Map<FieldValidator<Collection<DictionaryItem>>, Error> = mapOf(
            EmptyCollectionValidator<DictionaryItem>() to Error.Empty,
        )

        sealed class Error : PersonalDataFormFieldTypeHolder {
            override val type: PersonalDataFormFieldType = PersonalDataFormFieldType.DrivingLicense

            data object Empty : Error()
            data object Invalid : Error()
        }
    }

    /**
     * The rules here depend on which phone the user prefers. Fields built from the same
     * preferredPhone value get disjoint setups: only the matching phone field receives validators.
     */
    class ForeignPhone(
        preferredPhone: com.zaltafen.personaldata.domain.model.PreferredPhone?,
    ) : Field<String, ForeignPhone.Error> {

        /**
         * The if yields null on every non-Foreign branch, including a null preferredPhone. The
         * elvis then turns that null into emptyMap, so validators is never null.
         */
        override val validators: Map<FieldValidator<String>, Error> = (
            if (preferredPhone == com.zaltafen.personaldata.domain.model.PreferredPhone.Foreign) {
                mapOf(
                    BlankFieldValidator to Error.Empty,
                    MaxLengthFieldValidator(20) to Error.InvalidLength(minLength = 4, maxLength = 20),
                    MinLengthFieldValidator(4) to Error.InvalidLength(minLength = 4, maxLength = 20),
                )
            } else null
            ) ?: emptyMap()


        sealed class Error : PersonalDataFormFieldTypeHolder {
            override val type: PersonalDataFormFieldType = PersonalDataFormFieldType.ForeignPhone

            data object Empty : Error()
            data object Invalid : Error()
            // The constructor order is maxLength, then minLength, the reverse of how the values
            // are written above. Named arguments keep the bounds from being swapped.
            data class InvalidLength(val maxLength: Int, val minLength: Int) : Error()
        }
    }

    data object Gender : Field<DictionaryItem?, Gender.Error> {
        /**
         * The explicit type arguments on emptyMap fix the inferred property type. With no
         * validators, a null Gender passes this field's own rules.
         */
        override val validators = emptyMap<FieldValidator<DictionaryItem?>, Error>()

        sealed class Error : PersonalDataFormFieldTypeHolder {
            override val type: PersonalDataFormFieldType = PersonalDataFormFieldType.Gender

            data object Invalid : Error()
        }
    }

    data object IdCardNumber : Field<String?, IdCardNumber.Error> {

        /**
         * The value is a nullable String with no validators, so both null and blank numbers pass
         * this field's own rules.
         */
        override val validators: Map<FieldValidator<String?>, Error> = emptyMap()

        sealed class Error : PersonalDataFormFieldTypeHolder {
            override val type: PersonalDataFormFieldType = PersonalDataFormFieldType.IdCardNumber

            data object Empty : Error()
            data object Invalid : Error()
        }
    }

    data object IdCardType : Field<DictionaryItem?, IdCardType.Error> {

        override val validators = emptyMap<FieldValidator<DictionaryItem?>, Error>()

        sealed class Error : PersonalDataFormFieldTypeHolder {
            override val type: PersonalDataFormFieldType = PersonalDataFormFieldType.IdCardType

            data object Invalid : Error()
        }
    }

    data object InternetPresence : Field<String, InternetPresence.Error> {

        /**
         * All three validators share the same 2..70 bounds in their errors. The minimum-length and
         * URL checks receive canBeBlank = true, while the 70-character maximum takes no such
         * argument.
         */
        override val validators: Map<FieldValidator<String>, Error> = mapOf(
            MinLengthFieldValidator(2, canBeBlank = true) to
                Error.InvalidLength(minLength = 2, maxLength = 70),
            MaxLengthFieldValidator(70) to
                Error.InvalidLength(minLength = 2, maxLength = 70),
            UrlFieldValidator(canBeBlank = true) to
                Error.Invalid,
        )

        sealed class Error : PersonalDataFormFieldTypeHolder {
            override val type: PersonalDataFormFieldType = PersonalDataFormFieldType.InternetPresence

            data object Invalid : Error()
            data class InvalidLength(val maxLength: Int, val minLength: Int) : Error()
        }
    }

    /**
     * This follows the same pattern as ForeignPhone. Only when LandLine is preferred does the
     * field get a rule, and that rule is just the blank check.
     */
    class LandLinePhone(
        preferredPhone: com.zaltafen.personaldata.domain.model.PreferredPhone?,
    ) : Field<String, LandLinePhone.Error> {

        override val validators: Map<FieldValidator<String>, Error> = (
            if (preferredPhone == com.zaltafen.personaldata.domain.model.PreferredPhone.LandLine) {
                mapOf(BlankFieldValidator to Error.Empty)
            } else null
            ) ?: emptyMap()


        sealed class Error : PersonalDataFormFieldTypeHolder {
            override val type: PersonalDataFormFieldType = PersonalDataFormFieldType.LandLinePhone

            // Unlike ForeignPhone's min/max pair, this error holds a single length value.
            data class InvalidLength(val length: Int) : Error()
            data object Empty : Error()
            data object Invalid : Error()
            data object InvalidPrefix : Error()
        }
    }

    /**
     * With preferredPhone = Mobile, this field gets the blank check, while LandLinePhone and
     * ForeignPhone built from the same value get empty maps. With a null preferredPhone, all three
     * phone fields are empty.
     */
    class MobilePhone(
        preferredPhone: com.zaltafen.personaldata.domain.model.PreferredPhone?,
    ) : Field<String, MobilePhone.Error> {

        override val validators: Map<FieldValidator<String>, Error> = (
            if (preferredPhone == com.zaltafen.personaldata.domain.model.PreferredPhone.Mobile) {
                mapOf(BlankFieldValidator to Error.Empty)
            } else null
            ) ?: emptyMap()


        sealed class Error : PersonalDataFormFieldTypeHolder {
            override val type: PersonalDataFormFieldType = PersonalDataFormFieldType.MobilePhone

            data class InvalidLength(val length: Int) : Error()
            data object Empty : Error()
            data object Invalid : Error()
            data object InvalidPrefix : Error()
        }
    }

    data object Name : Field<String, Name.Error> {

        override val validators: Map<FieldValidator<String>, Error> = mapOf(
            BlankFieldValidator to Error.Empty,
        )

        sealed class Error : PersonalDataFormFieldTypeHolder {
            override val type: PersonalDataFormFieldType = PersonalDataFormFieldType.Name

            data object Empty : Error()
        }
    }

    /**
     * Only the empty collection is paired with an error here, with Error.Empty.
     */
    data object Nationality : Field<Collection<DictionaryItem>, Nationality.Error> {
        override val validators: Map<FieldValidator<Collection<DictionaryItem>>, Error> = mapOf(
            EmptyCollectionValidator<DictionaryItem>() to Error.Empty,
        )

        sealed class Error : PersonalDataFormFieldTypeHolder {
            override val type: PersonalDataFormFieldType = PersonalDataFormFieldType.Nationality

            data object Empty : Error()
            data object Invalid : Error()
            data object MaxCount : Error()
        }
    }

    /**
     * This object shares its simple name with the enum it validates. Inside PersonalDataFormField,
     * a bare PreferredPhone resolves to this nested object, so the enum is written fully qualified
     * throughout the file.
     */
    data object PreferredPhone : Field<com.zaltafen.personaldata.domain.model.PreferredPhone?, PreferredPhone.Error> {

        override val validators: Map<FieldValidator<com.zaltafen.personaldata.domain.model.PreferredPhone?>, Error> = mapOf(
            NullFieldValidator<com.zaltafen.personaldata.domain.model.PreferredPhone?>() to Error.Empty,
        )

        sealed class Error : PersonalDataFormFieldTypeHolder {
            override val type: PersonalDataFormFieldType = PersonalDataFormFieldType.Address

            data object Empty : Error()
            data object Invalid : Error()
        }
    }

    /**
     * A null selection is paired with Error.Empty, the same setup as Country.
     */
    data object Province : Field<DictionaryItem?, Province.Error> {
        override val validators: Map<FieldValidator<DictionaryItem?>, Error> = mapOf(
            NullFieldValidator<DictionaryItem?>() to Error.Empty,
        )

        sealed class Error : PersonalDataFormFieldTypeHolder {
            override val type: PersonalDataFormFieldType = PersonalDataFormFieldType.Province

            data object Empty : Error()
            data object Invalid : Error()
        }
    }

    data object Surname : Field<String, Surname.Error> {

        override val validators: Map<FieldValidator<String>, Error> = mapOf(
            BlankFieldValidator to Error.Empty,
        )

        sealed class Error : PersonalDataFormFieldTypeHolder {
            override val type: PersonalDataFormFieldType = PersonalDataFormFieldType.Surname

            data object Empty : Error()
            data object Invalid : Error()
        }
    }

    /**
     * WorkPermit implements no Field and declares no validators. It only supplies an Error whose
     * type is PersonalDataFormFieldType.WorkPermit, so work permit errors can still be tied to
     * their form field.
     */
    object WorkPermit {
        sealed class Error : PersonalDataFormFieldTypeHolder {
            override val type: PersonalDataFormFieldType = PersonalDataFormFieldType.WorkPermit

            data object Invalid : Error()
        }
    }

    /**
     * The regex decides whether this field has any rules at all. A null regex drops the blank
     * check as well as the pattern check.
     */
    class ZipCode(
        zipCodeRegex: Regex?,
    ) : Field<String, ZipCode.Error> {

        /**
         * The let block runs only for a non-null regex and pairs BlankFieldValidator with Empty
         * and PatternValidator with Invalid. Otherwise the elvis yields an empty map.
         */
        override val validators: Map<FieldValidator<String>, Error> = (zipCodeRegex?.let {
            mapOf(BlankFieldValidator to Error.Empty, PatternValidator(it) to Error.Invalid)
        }) ?: emptyMap()


        sealed class Error : PersonalDataFormFieldTypeHolder {
            override val type: PersonalDataFormFieldType = PersonalDataFormFieldType.ZipCode

            data object Empty : Error()
            data object Invalid : Error()
            data object InvalidFormat : Error()
            data object InvalidNumeric : Error()
            data object InvalidNumericLength : Error()
        }
    }
}
