/*
 * Creates a FavoriteOffersPresenter for Koin. The view is its only runtime parameter, and six
 * further dependencies are resolved from the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.auth.Session
import com.zaltafen.app.favorites_online.domain.GetFavoriteOffersUseCase
import com.zaltafen.app.favorites_online.domain.SetOfferAsNoFavoriteUseCase
import com.zaltafen.app.favorites_online.view.FavoriteOffersPresenter
import com.zaltafen.app.offers.view.mapper.OfferDetailParamsMapper
import com.zaltafen.app.offers.view.mapper.OfferListItemViewModelMapper
import com.zaltafen.app.tagging.sealed.EventTracker
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/** Generated Scope Callback */
object FavoriteOffersPresenterDefinition : Function2<Scope, DefinitionParameters, FavoriteOffersPresenter> {
   override fun invoke(scope: Scope, params: DefinitionParameters): FavoriteOffersPresenter {
      // All six lookups are untyped, so each one's type is inferred from the constructor parameter
      // at the same position. Changing the constructor order silently changes which binding each
      // slot receives.
      return FavoriteOffersPresenter(
         params.component1<FavoriteOffersPresenter.View>(),
         scope.get(),
         scope.get(),
         scope.get(),
         scope.get(),
         scope.get(),
         scope.get()
      )
   }
}
