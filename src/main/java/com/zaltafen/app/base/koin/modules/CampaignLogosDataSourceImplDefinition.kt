/*
 * Builds a CampaignLogosDataSourceImpl for Koin, resolving its four dependencies from the scope
 * each time the definition runs.
 */
package com.zaltafen.app.base.koin.modules

import com.zaltafen.app.base.datasource.api.oauth.CountryDataSource
import com.zaltafen.app.base.datasource.api.retrofit.CompanyLogosApi
import com.zaltafen.app.offerlist.datasource.impl.CampaignLogosDataSourceImpl
import com.zaltafen.app.offerlist.domain.mapper.CampaignLogosMapper
import com.zaltafen.app.offerlist.domain.mapper.CampaignSegmentationMapper
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object CampaignLogosDataSourceImplDefinition : Function2<Scope, DefinitionParameters, CampaignLogosDataSourceImpl> {
	/**
	 * Arguments are positional: logos API, country source, logos mapper, segmentation mapper. Koin
	 * throws at resolution time if any of these types has no binding in the scope.
	 */
	override fun invoke(scope: Scope, holder: DefinitionParameters) = CampaignLogosDataSourceImpl(scope.get<CompanyLogosApi>(), scope.get<CountryDataSource>(), scope.get<CampaignLogosMapper>(), scope.get<CampaignSegmentationMapper>())
}
