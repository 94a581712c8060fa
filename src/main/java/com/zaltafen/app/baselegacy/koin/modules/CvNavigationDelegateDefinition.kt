/*
 * Wires the CV navigation delegate for a fragment host by resolving the Fragment plus sixteen
 * screen contracts from the calling scope. It passes them as named arguments. The contracts cover
 * CV editing, competencies and their report, the sign-up steps, settings, search preferences, CV
 * views and user reviews.
 */
package com.zaltafen.app.baselegacy.koin.modules

import androidx.fragment.app.Fragment
import com.zaltafen.app.cvseen.view.navigation.CvSeenContract
import com.zaltafen.app.navigation.CvNavigationDelegateImpl
import com.zaltafen.app.userreviews.navigation.UserReviewsContract
import com.zaltafen.competencies.ui.navigation.CompetenciesContract
import com.zaltafen.competencies.ui.navigation.CompetenciesReportContract
import com.zaltafen.coverletter.ui.navigation.EditCoverLetterContract
import com.zaltafen.education.ui.EditEducationContract
import com.zaltafen.employmentstatus.ui.EditEmploymentStatusContract
import com.zaltafen.experience.ui.EditExperienceContract
import com.zaltafen.language.ui.EditLanguageContract
import com.zaltafen.personaldata.ui.EditPersonalDataContract
import com.zaltafen.search.preferences.ui.navigation.EditSearchPreferencesContract
import com.zaltafen.settings.ui.SettingsContract
import com.zaltafen.signup.ui.education.SignUpEducationListContract
import com.zaltafen.signup.ui.experience.SignUpExperienceListContract
import com.zaltafen.signup.ui.personalData.SignUpPersonalDataContract
import com.zaltafen.skill.ui.editcvskill.EditSkillContract
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Internal, so only code in the same module can refer to this definition, though it still matches
 * Koin's function type that maps a scope and parameters to an instance.
 */
internal class CvNavigationDelegateDefinition : (Scope, ParametersHolder) -> Any {
    /**
     * Some argument names differ from the types they receive. signUpExperienceContract and
     * signUpEducationContract take the SignUp list contracts, and cvPreferencesContract takes
     * EditSearchPreferencesContract. Changing one of those types therefore means checking the
     * matching parameter here. The scope must also provide a Fragment, and a failure in any of the
     * seventeen lookups aborts construction.
     */
    override fun invoke(scope: Scope, parameter: ParametersHolder) =
        CvNavigationDelegateImpl(
            fragment = scope.get<Fragment>(),
            editPersonalDataContract = scope.get<EditPersonalDataContract>(),
            editEmploymentStatusContract = scope.get<EditEmploymentStatusContract>(),
            editExperienceContract = scope.get<EditExperienceContract>(),
            editEducationContract = scope.get<EditEducationContract>(),
            editSkillContract = scope.get<EditSkillContract>(),
            editLanguageContract = scope.get<EditLanguageContract>(),
            editCoverLetterContract = scope.get<EditCoverLetterContract>(),
            competenciesContract = scope.get<CompetenciesContract>(),
            competenciesReportContract = scope.get<CompetenciesReportContract>(),
            signUpPersonalDataContract = scope.get<SignUpPersonalDataContract>(),
            signUpExperienceContract = scope.get<SignUpExperienceListContract>(),
            signUpEducationContract = scope.get<SignUpEducationListContract>(),
            settingsContract = scope.get<SettingsContract>(),
            cvPreferencesContract = scope.get<EditSearchPreferencesContract>(),
            cvSeenContract = scope.get<CvSeenContract>(),
            userReviewsContract = scope.get<UserReviewsContract>()
        )
}
