/*
 * Assembles an OfferDetailParamsMapper from a publication date formatter, an offer label creator
 * and an image density URL mapper, each taken from the requesting scope.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.base.uri.ImageDensityUrlMapper
import com.zaltafen.app.base.view.formatter.PublicationDateFormatter
import com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator
import com.zaltafen.app.offers.view.mapper.OfferDetailParamsMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OfferDetailParamsMapperDefinition : Function2<Scope, DefinitionParameters, OfferDetailParamsMapper> {
  /**
   * Arguments are evaluated left to right, so when several definitions are missing, the first one
   * listed is the one Koin reports.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): OfferDetailParamsMapper =
      OfferDetailParamsMapper(
          scope.get<PublicationDateFormatter>(),
          scope.get<OfferDetailLabelCreator>(),
          scope.get<ImageDensityUrlMapper>())
}
