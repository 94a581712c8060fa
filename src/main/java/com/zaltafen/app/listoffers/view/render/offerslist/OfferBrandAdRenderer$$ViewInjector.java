package com.zaltafen.app.listoffers.view.render.offerslist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.v6.ButterKnife;

import com.zaltafen.app.R;

/**
 * Binds five views of the inflated brand-ad row into OfferBrandAdRenderer's fields: the background
 * and logo images, the company and subheader texts, and the clickable root. Each lookup goes
 * through findRequiredView, so a layout missing any of these ids fails at binding time with the
 * quoted field name; reset sets all five back to null.
 */
public class OfferBrandAdRenderer$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.zaltafen.app.listoffers.view.render.offerslist.OfferBrandAdRenderer target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_background, "field 'backgroundIV'");
    target.backgroundIV = (ImageView) view;
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'logoIV'");
    target.logoIV = (ImageView) view;
    view = finder.findRequiredView(source, R.id.tv_company, "field 'companyTV'");
    target.companyTV = (TextView) view;
    view = finder.findRequiredView(source, R.id.tv_subheader, "field 'subheaderTV'");
    target.subheaderTV = (TextView) view;
    view = finder.findRequiredView(source, R.id.root, "field 'rootView'");
    target.rootView = view;
  }

  public static void reset(com.zaltafen.app.listoffers.view.render.offerslist.OfferBrandAdRenderer target) {
    target.backgroundIV = null;
    target.logoIV = null;
    target.companyTV = null;
    target.subheaderTV = null;
    target.rootView = null;

  }
}
