/*
 * Binds OfferSeparatorRender's title, subtitle and root fields to the views with those ids in
 * source, casting the two text views to TextView; reset clears all three fields back to null. A
 * missing id stops binding with an error naming the quoted field.
 */
package com.zaltafen.app.listoffers.view.render.offerslist;

import android.view.View;

import butterknife.v6.ButterKnife;

import com.zaltafen.app.R;

public class OfferSeparatorRender$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, com.zaltafen.app.listoffers.view.render.offerslist.OfferSeparatorRender target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'titleView'");
    target.titleView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.tv_subtitle, "field 'subtitleView'");
    target.subtitleView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = view;
  }

  public static void reset(com.zaltafen.app.listoffers.view.render.offerslist.OfferSeparatorRender target) {
    target.titleView = null;
    target.subtitleView = null;
    target.root = null;
  }
}
