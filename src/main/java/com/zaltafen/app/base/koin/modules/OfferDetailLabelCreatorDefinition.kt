/*
 * Koin definition for OfferDetailLabelCreator, which takes one constructor argument resolved from
 * the scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OfferDetailLabelCreatorDefinition : Function2<Scope, DefinitionParameters, OfferDetailLabelCreator> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters) =
        com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator(
            scope.get()
        )
}
