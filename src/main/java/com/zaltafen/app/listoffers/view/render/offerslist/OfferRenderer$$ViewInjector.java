/*
 * Binds each annotated view field of an OfferRenderer to the view with the matching id inside
 * source, and clears them again. inject casts the city, date and both badge views to IconTextView,
 * and the title, company and debugOfferId views to TextView. A layout with a different widget type
 * at one of these ids therefore fails with a ClassCastException.
 */
package com.zaltafen.app.listoffers.view.render.offerslist;

import android.view.View;

import butterknife.v6.ButterKnife;

import com.zaltafen.app.R;

public class OfferRenderer$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, com.zaltafen.app.listoffers.view.render.offerslist.OfferRenderer target, Object source) {
    View view;
    // Every lookup is required: a missing id stops binding with an error naming the quoted field.
    view = finder.findRequiredView(source, R.id.l_content, "field 'contextLayout'");
    target.contextLayout = view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
    target.titleView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_company, "field 'companyView'");
    target.companyView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_city, "field 'cityView'");
    target.cityView = (com.zaltafen.app.base.view.widget.IconTextView) view;
    view = finder.findRequiredView(source, R.id.tv_date, "field 'dateView'");
    target.dateView = (com.zaltafen.app.base.view.widget.IconTextView) view;
    view = finder.findRequiredView(source, R.id.badge_applicated, "field 'badgeApplicatedView'");
    target.badgeApplicatedView = (com.zaltafen.app.base.view.widget.IconTextView) view;
    view = finder.findRequiredView(source, R.id.badge_executive, "field 'badgeExecutiveView'");
    target.badgeExecutiveView = (com.zaltafen.app.base.view.widget.IconTextView) view;
    view = finder.findRequiredView(source, R.id.v_type_indicator, "field 'indicatorView'");
    target.indicatorView = view;
    view = finder.findRequiredView(source, R.id.debugOfferId, "field 'debugOfferId'");
    target.debugOfferId = (android.widget.TextView) view;
  }

  /**
   * Nulls the same nine fields that inject sets, releasing the renderer's references to the old
   * views.
   */
  public static void reset(com.zaltafen.app.listoffers.view.render.offerslist.OfferRenderer target) {
    target.contextLayout = null;
    target.titleView = null;
    target.companyView = null;
    target.cityView = null;
    target.dateView = null;
    target.badgeApplicatedView = null;
    target.badgeExecutiveView = null;
    target.indicatorView = null;
    target.debugOfferId = null;
  }
}
