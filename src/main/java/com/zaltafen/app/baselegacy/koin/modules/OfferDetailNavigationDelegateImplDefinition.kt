/*
 * Koin definition that assembles an OfferDetailNavigationDelegateImpl from a ComponentActivity and
 * nine navigation-related collaborators, each resolved from the calling scope by type. The
 * delegate receives everything it needs through its constructor.
 */
package com.zaltafen.app.baselegacy.koin.modules

import androidx.activity.ComponentActivity

import com.zaltafen.alerts.ui.joboffer.AlertJobOfferNavigationDelegate
import com.zaltafen.app.navigation.OfferDetailNavigationDelegateImpl
import com.zaltafen.app.offerconsent.view.navigation.OfferConsentContract
import com.zaltafen.apply.ui.navigation.OfferApplyContract
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.company.ui.CompanyProfileContract
import com.zaltafen.cv.ui.CvContract
import com.zaltafen.hym.ui.hym.HymContract
import com.zaltafen.reportoffer.ui.navigation.ReportOfferActivityContract
import com.zaltafen.signup.ui.validation.SignUpValidationContract

import kotlin.jvm.functions.Function2

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OfferDetailNavigationDelegateImplDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        // Arguments are positional, so keep them in the constructor's order when adding or
        // removing one. Every listed type, including the ComponentActivity, must be resolvable
        // from the scope, otherwise Koin throws when this definition runs; BrowserActivityContract
        // can itself come from BrowserActivityContractDefinition, which needs a Context.
        return OfferDetailNavigationDelegateImpl(
            scope.get<ComponentActivity>(),
            scope.get<BrowserActivityContract>(),
            scope.get<CvContract>(),
            scope.get<SignUpValidationContract>(),
            scope.get<OfferConsentContract>(),
            scope.get<OfferApplyContract>(),
            scope.get<ReportOfferActivityContract>(),
            scope.get<CompanyProfileContract>(),
            scope.get<HymContract>(),
            scope.get<AlertJobOfferNavigationDelegate>(),
        )
    }
}
