/*
 * Picks the placement factory for a site and passes the member id given at construction to every
 * factory it builds.
 */
package com.renvivan.adplacementmanager.infrastructure.appnexus.placement;

import com.renvivan.adplacementmanager.domain.Site;
import com.renvivan.adplacementmanager.infrastructure.site.DefaultVerticalAppNexusPlacementFactory;
import com.renvivan.adplacementmanager.infrastructure.site.milanuncios.MilanunciosAppNexusPlacementFactory;
import com.renvivan.adplacementmanager.infrastructure.site.vibbo.VibboAppNexusPlacementFactory;

public class AppNexusPlacementFactoryProvider {

    private final Integer appNexusMemberId;

    public AppNexusPlacementFactoryProvider(Integer appNexusMemberId) {
        this.appNexusMemberId = appNexusMemberId;
    }

    public AppNexusPlacementFactory getAppNexusPlacementFactory(Site site) {
        // Five sites share the default vertical factory, which is told the site; two sites get a
        // dedicated factory given only the member id. Any other site throws
        // IllegalArgumentException, and a null site throws NullPointerException at the switch. A
        // new factory is created on every call.
        switch (site) {
            case COCHESNET:
            case MOTOSNET:
            case FOTOCASA:
            case ZALTAFEN:
            case ZALTAFEN_IT:
                return new DefaultVerticalAppNexusPlacementFactory(appNexusMemberId, site);
            case MILANUNCIOS:
                return new MilanunciosAppNexusPlacementFactory(appNexusMemberId);
            case VIBBO:
                return new VibboAppNexusPlacementFactory(appNexusMemberId);
            default:
                throw new IllegalArgumentException(
                        "AppNexusPlacementFactory not available: " + site
                );
        }
    }
}
