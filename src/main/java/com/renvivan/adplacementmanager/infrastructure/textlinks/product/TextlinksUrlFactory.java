/*
 * Declares a textlinks URL factory. Its constructor takes a segmentation factory, host, path,
 * token, publisher id, site and production mode. A production-mode field starts at PRODUCTION.
 */
package com.renvivan.adplacementmanager.infrastructure.textlinks.product;

import com.renvivan.adplacementmanager.client.ProductionMode;
import com.renvivan.adplacementmanager.domain.Site;
import com.renvivan.adplacementmanager.infrastructure.textlinks.segmentation.QueryStringSegmentationFactory;

public class TextlinksUrlFactory {
    private ProductionMode productionMode = ProductionMode.PRODUCTION;

    public TextlinksUrlFactory(QueryStringSegmentationFactory segmentationFactory, String host,
            String path, String token, Integer publisherId, Site site,
            ProductionMode productionMode) {
    }
}
