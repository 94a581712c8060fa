/*
 * Builds a TrackShowCampaignLogoDataSourceImpl for Koin from the logos API, the country source and
 * an extra-data mapper.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.datasource.api.retrofit.CompanyLogosApi
import com.zaltafen.app.offerlist.datasource.impl.TrackShowCampaignLogoDataSourceImpl
import com.zaltafen.app.offerlist.domain.mapper.CampaignLogoExtraDataMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object TrackShowCampaignLogoDataSourceImplDefinition : Function2<Scope, DefinitionParameters, TrackShowCampaignLogoDataSourceImpl> {
	/**
	 * The logos API and country source are requested by the same types as in
	 * CampaignLogosDataSourceImplDefinition. Both definitions therefore resolve the same bindings,
	 * while this one uses its own extra-data mapper.
	 */
	override fun invoke(scope: Scope, holder: DefinitionParameters) = TrackShowCampaignLogoDataSourceImpl(scope.get<CompanyLogosApi>(), scope.get<CountryDataSource>(), scope.get<CampaignLogoExtraDataMapper>())
}
