/*
 * Builds the sign-up education list: CV education entries followed by education suggestions,
 * sorted by the injected date comparator; a failed CV lookup yields a Left.
 */
package com.zaltafen.signup.domain.education

import com.zaltafen.base.coroutines.useCase
import com.zaltafen.base.domain.Either
import com.zaltafen.cv.domain.usecase.ObtainCvUseCase
import com.zaltafen.signup.domain.education.mapper.toSignUpEducation
import com.zaltafen.signup.domain.education.model.SignUpEducation
import com.zaltafen.suggestions.domain.EducationSuggestion

class ObtainSignUpEducationUseCase(
    private val obtainSignUpSuggestionsUseCase: ObtainSignUpSuggestionsUseCase,
    private val obtainCvUseCase: ObtainCvUseCase,
    private val signUpEducationDateComparator: SignUpEducationDateComparator
) {

    suspend fun obtainSignUpEducation(): Either<Throwable, List<SignUpEducation>> = useCase {
        // Only EducationSuggestion items are kept here, since experience suggestions also arrive;
        // the stable sort keeps CV entries ahead of suggestions that the comparator ranks equal.
        obtainSignUpSuggestionsUseCase.obtainSignUpSuggestions().filterIsInstance<EducationSuggestion>().map { it.toSignUpEducation() }.let { educationSuggestions ->
            obtainCvUseCase.obtainCv().flatMap { cv ->
                Either.Right(cv.education.map { it.toSignUpEducation() }.plus(educationSuggestions))
            }.mapRight { it.sortedWith(signUpEducationDateComparator) }
        }
    }
}
