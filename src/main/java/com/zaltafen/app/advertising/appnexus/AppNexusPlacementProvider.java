/*
 * Answers ad placement requests for a width in pixels by converting it to dp and asking an
 * AdPlacementManager for placement data under the injected configuration. Each provider builds its
 * own manager once, from the injected application Context.
 */
package com.zaltafen.app.advertising.appnexus;

import android.content.Context;
import android.support.annotation.Dimension;
import android.support.annotation.Nullable;

import com.zaltafen.app.base.daggerutils.ForApplication;
import com.zaltafen.app.base.utils.UIUtils;
import com.renvivan.adplacementmanager.AdPlacementManager;
import com.renvivan.adplacementmanager.model.PlacementConfiguration;
import com.renvivan.adplacementmanager.model.PlacementQuery;
import com.renvivan.adplacementmanager.model.PlacementResult;

import javax.inject.Inject;

public class AppNexusPlacementProvider {

	private final Context context;
	private final AdPlacementManager manager;
	private final PlacementConfiguration configuration;

	@Inject
	public AppNexusPlacementProvider(@ForApplication Context context, PlacementConfiguration configuration) {
		this.context = context;
		manager = new AdPlacementManager(context);
		this.configuration = configuration;

	}

	@Nullable
	public PlacementResult getPlacement(@Dimension(unit = Dimension.PX) int adWidthInPx) {
		// The query takes dp, so the pixel width is converted first; the int cast drops any
		// fraction returned by pxToDp, so 360.7 becomes 360.
		int adWidthInDp = (int) UIUtils.pxToDp(context, adWidthInPx);
		PlacementQuery placementQuery = new PlacementQuery(configuration, adWidthInDp);
		return manager.getPlacementData(placementQuery);
	}

}
