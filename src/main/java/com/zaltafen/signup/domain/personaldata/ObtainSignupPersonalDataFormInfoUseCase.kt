/*
 * Builds what the personal-data signup form needs to offer its choices. It fetches the gender,
 * country and province dictionaries from the dictionary data source one after another inside a
 * useCase block, then bundles them into one form-info value.
 */
package com.zaltafen.signup.domain.personaldata

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.dictionary.domain.DictionaryDataSource
import com.zaltafen.dictionary.domain.DictionaryKeys
import com.zaltafen.signup.domain.personaldata.model.SignUpPersonalDataFormInfo

class ObtainSignupPersonalDataFormInfoUseCase(
    private val dictionaryDataSource: DictionaryDataSource
) {

    suspend fun obtainSignUpPersonalDataFormInfo(): SignUpPersonalDataFormInfo =
        useCase {
            // The three lookups run in order while the arguments are evaluated, so if any one of
            // them throws, the form info is never constructed.
            SignUpPersonalDataFormInfo(
                genderDictionary = dictionaryDataSource.obtainDictionary(DictionaryKeys.GENDER),
                countryDictionary = dictionaryDataSource.obtainDictionary(DictionaryKeys.COUNTRY),
                provinceDictionary = dictionaryDataSource.obtainDictionary(DictionaryKeys.PROVINCE)
            )
        }
}
