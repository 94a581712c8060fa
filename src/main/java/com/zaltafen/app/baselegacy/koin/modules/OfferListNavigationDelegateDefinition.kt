/*
 * Koin definition that builds OfferListNavigationDelegateImpl from the host seen as
 * ComponentCallbacks and as LifecycleOwner, an SDRNFactory, and the offer detail, company profile
 * and browser contracts, all resolved from the calling scope.
 */
package com.zaltafen.app.baselegacy.koin.modules

import android.content.ComponentCallbacks
import androidx.lifecycle.LifecycleOwner
import com.zaltafen.app.offerlist.view.navigation.OfferListNavigationDelegateImpl
import com.zaltafen.base.sdrn.SDRNFactory
import com.zaltafen.base.ui.BrowserActivityContract
import com.zaltafen.company.ui.CompanyProfileContract
import com.zaltafen.offer.ui.OfferDetailContract
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class OfferListNavigationDelegateDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, definitionParameters: ParametersHolder): Any {
        // ComponentCallbacks and LifecycleOwner are requested as two separate types, so the scope
        // needs a binding for each, even when one object implements both.
        return OfferListNavigationDelegateImpl(
            scope.get<ComponentCallbacks>(),
            scope.get<LifecycleOwner>(),
            scope.get<SDRNFactory>(),
            scope.get<OfferDetailContract>(),
            scope.get<CompanyProfileContract>(),
            scope.get<BrowserActivityContract>()
        )
    }
}
