/*
 * Binds the fragment's view fields to views looked up by resource id in a source object through a
 * ButterKnife finder, and clears them again. inject looks up each required view, passing a field
 * description for the finder to use, and casts the result to the field's type. reset sets all
 * seven fields back to null, so the fragment drops its view references.
 */
package com.zaltafen.app.listoffers.view.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.v6.ButterKnife;

import com.zaltafen.app.R;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

/**
 * View injector that binds the InjectView fields of ListOfferFragment.
 */
public class ListOfferFragment$$ViewInjector {
    /**
     * Each cast assumes that the view at that id has the field's type; a view of another type
     * throws a ClassCastException here.
     */
    public static void inject(ButterKnife.Finder finder, final ListOfferFragment target, Object source) {
        View view = finder.findRequiredView(source, R.id.fl_filters, "field 'filters'");
        target.filters = (ViewGroup) view;

        view = finder.findRequiredView(source, R.id.lv_offers, "field 'listView'");
        target.listView = (StickyListHeadersListView) view;

        view = finder.findRequiredView(source, R.id.zero_found, "field 'zeroFound'");
        target.zeroFound = view;

        target.tvZeroFoundBody = (TextView) finder.findRequiredView(source, R.id.item_zerocase_offerlist_searchwithoutoffers_body, "field 'tvZeroFoundBody'");

        view = finder.findRequiredView(source, R.id.zero_new, "field 'zeroNew'");
        target.zeroNew = view;

        view = finder.findRequiredView(source, R.id.zaltafenLogo, "field 'zaltafenLogo'");
        target.zaltafenLogo = view;

        target.progressBar = (SmoothProgressBar) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    }

    public static void reset(ListOfferFragment target) {
        target.filters = null;
        target.listView = null;
        target.zeroFound = null;
        target.tvZeroFoundBody = null;
        target.zeroNew = null;
        target.zaltafenLogo = null;
        target.progressBar = null;
    }
}
