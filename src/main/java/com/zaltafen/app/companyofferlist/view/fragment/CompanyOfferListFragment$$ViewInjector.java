/*
 * Binds the fragment's progress bar and offer list to the views in the inflated layout, and clears
 * both references again.
 */
package com.zaltafen.app.companyofferlist.view.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.v6.ButterKnife;

import com.zaltafen.app.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public class CompanyOfferListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CompanyOfferListFragment target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks the id; the string names the field in that error.
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = (SmoothProgressBar) view;
    view = finder.findRequiredView(source, R.id.lv_offers, "field 'listView'");
    target.listView = (ListView) view;
  }

  /**
   * After reset, the fragment must not touch either view until inject runs again.
   */
  public static void reset(CompanyOfferListFragment target) {
    target.progressBar = null;
    target.listView = null;
  }
}
