/*
 * Looks up a numeric member id for a country and production mode from a static table. Spain and
 * Italy share one production/development pair; member() chooses within the pair by mode and falls
 * back to 0 for a country without an entry.
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus;

import com.renvivan.adplacementmanager.client.ProductionMode;
import com.renvivan.adplacementmanager.domain.Country;

import java.util.HashMap;
import java.util.Map;

public class AppNexusMembers {

    protected static final Integer FENLELIA_PRODUCTION_MEMBER = 3296;
	protected static final Integer FENLELIA_DEVELOPMENT_MEMBER = 3397;
	private static final EnvMember FENLELIA_MEMBERS = new EnvMember(FENLELIA_PRODUCTION_MEMBER, FENLELIA_DEVELOPMENT_MEMBER);
	private static Map<Country, EnvMember> MEMBER_IDS = new HashMap<Country, EnvMember>() {{
		put(Country.SPAIN, FENLELIA_MEMBERS);
		put(Country.ITALY, FENLELIA_MEMBERS);
	}};

	public static Integer member(final Country country, final ProductionMode mode) {
		EnvMember envMember = MEMBER_IDS.get(country);
		// PRODUCTION picks the production id and any other mode, including null, picks
		// development; e.g. (ITALY, PRODUCTION) gives 3296, while an unmapped or null country
		// gives 0.
		return envMember != null ? (mode == ProductionMode.PRODUCTION ? envMember.production : envMember.development) : 0;
	}

	private static class EnvMember {
		private final Integer production;
		private final Integer development;

		private EnvMember(Integer production, Integer development) {
			this.production = production;
			this.development = development;
		}
	}
}
