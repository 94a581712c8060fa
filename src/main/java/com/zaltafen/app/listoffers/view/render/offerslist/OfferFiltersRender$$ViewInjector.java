/*
 * Binds each annotated view field of an OfferFiltersRender to the view with the matching id inside
 * source, and clears those fields again. inject looks up every id through the given Finder and
 * casts the result to the field's type. reset sets the same nine fields back to null, so the
 * renderer stops referring to the old view tree.
 */
package com.zaltafen.app.listoffers.view.render.offerslist;

import android.view.View;

import butterknife.v6.ButterKnife;

import com.zaltafen.app.R;

public class OfferFiltersRender$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, com.zaltafen.app.listoffers.view.render.offerslist.OfferFiltersRender target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from
    // source, so a layout lacking any one of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.hs_root, "field 'scrollView'");
    target.scrollView = (android.widget.HorizontalScrollView) view;
    view = finder.findRequiredView(source, R.id.ll_filter_row, "field 'llFilterRow'");
    target.llFilterRow = view;
    view = finder.findRequiredView(source, R.id.ll_filter_main, "field 'llFilterMain'");
    target.llFilterMain = view;
    view = finder.findRequiredView(source, R.id.tv_filter_main, "field 'tvFilterMain'");
    target.tvFilterMain = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_filter_city, "field 'tvFilterCity'");
    target.tvFilterCity = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_filter_studies, "field 'tvFilterStudies'");
    target.tvFilterStudies = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_filter_experience, "field 'tvFilterExperience'");
    target.tvFilterExperience = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_filter_journey, "field 'tvFilterJourney'");
    target.tvFilterJourney = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_filter_contracttype, "field 'tvFilterContracttype'");
    target.tvFilterContracttype = (android.widget.TextView) view;
  }

  /**
   * Must cover the same fields as inject; any field left out here keeps its view after reset.
   */
  public static void reset(com.zaltafen.app.listoffers.view.render.offerslist.OfferFiltersRender target) {
    target.scrollView = null;
    target.llFilterRow = null;
    target.llFilterMain = null;
    target.tvFilterMain = null;
    target.tvFilterCity = null;
    target.tvFilterStudies = null;
    target.tvFilterExperience = null;
    target.tvFilterJourney = null;
    target.tvFilterContracttype = null;
  }
}
