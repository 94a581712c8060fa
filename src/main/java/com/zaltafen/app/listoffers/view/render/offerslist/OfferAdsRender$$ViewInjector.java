/*
 * Binds the ad container from an inflated row into OfferAdsRender.linearLayout; findRequiredView
 * fails with the quoted field description when the id is missing, and reset clears the reference.
 */
package com.zaltafen.app.listoffers.view.render.offerslist;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.v6.ButterKnife;

import com.zaltafen.app.R;

public class OfferAdsRender$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zaltafen.app.listoffers.view.render.offerslist.OfferAdsRender target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview_ad, "field 'linearLayout'");
    target.linearLayout = (FrameLayout) view;
  }

  public static void reset(com.zaltafen.app.listoffers.view.render.offerslist.OfferAdsRender target) {
    target.linearLayout = null;

  }
}
