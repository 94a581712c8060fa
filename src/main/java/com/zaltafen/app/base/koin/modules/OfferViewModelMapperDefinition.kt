/*
 * Builds an OfferViewModelMapper from six collaborators in the requesting scope: date formatting,
 * offer labels, strings, share URLs, rating values and image density URLs.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.StringProvider
import com.zaltafen.base.uri.ImageDensityUrlMapper
import com.zaltafen.app.base.utils.RatingValueMapper
import com.zaltafen.app.base.utils.ShareUrlFactory
import com.zaltafen.app.base.view.formatter.PublicationDateFormatter
import com.zaltafen.app.offer.view.OfferViewModelMapper
import com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object OfferViewModelMapperDefinition : Function2<Scope, DefinitionParameters, OfferViewModelMapper> {
  /**
   * Each explicit type argument fixes what gets looked up, so these arguments must follow the
   * constructor's parameter order or the call fails to compile.
   */
  override fun invoke(scope: Scope, parameters: DefinitionParameters): OfferViewModelMapper =
      OfferViewModelMapper(
          scope.get<PublicationDateFormatter>(),
          scope.get<OfferDetailLabelCreator>(),
          scope.get<StringProvider>(),
          scope.get<ShareUrlFactory>(),
          scope.get<RatingValueMapper>(),
          scope.get<ImageDensityUrlMapper>())
}
