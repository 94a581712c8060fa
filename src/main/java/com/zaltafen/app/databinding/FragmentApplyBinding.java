/*
 * Binds fragment_apply, a RelativeLayout screen, to one object of typed fields: a ViewPager, a
 * page indicator, four TextView buttons and their LinearLayout, a progress bar, a divider and an
 * overlay. inflate builds the tree and forwards its root to bind. bind checks the ten children in
 * declaration order. It either returns a binding with every field set or throws naming the first
 * missing id.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.view.widget.viewpagerindicator.CirclePageIndicator;
import com.zaltafen.offerlist.ui.OfferRefererOverlay;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class FragmentApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView confirmButton;

  /**
   * Typed as plain View, so any view class carrying R.id.divider satisfies the lookup.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CirclePageIndicator indicator;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final OfferRefererOverlay offerRefererOverlay;

  @NonNull
  public final TextView prevButton;

  @NonNull
  public final SmoothProgressBar progressBar;

  @NonNull
  public final ViewPager viewPager;

  private FragmentApplyBinding(@NonNull RelativeLayout rootView, @NonNull TextView backButton,
      @NonNull LinearLayout buttons, @NonNull TextView confirmButton, @NonNull View divider,
      @NonNull CirclePageIndicator indicator, @NonNull TextView nextButton,
      @NonNull OfferRefererOverlay offerRefererOverlay, @NonNull TextView prevButton,
      @NonNull SmoothProgressBar progressBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.buttons = buttons;
    this.confirmButton = confirmButton;
    this.divider = divider;
    this.indicator = indicator;
    this.nextButton = nextButton;
    this.offerRefererOverlay = offerRefererOverlay;
    this.prevButton = prevButton;
    this.progressBar = progressBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the fragment_apply root itself rather
    // than parent, which bind needs. Attaching happens by hand only when attachToParent is true,
    // and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so a break out of missingId leaves it on the failed
    // one.
    int id;
    missingId: {
      id = R.id.backButton;
      TextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.buttons;
      // Every lookup goes through rootView rather than through buttons. Each view is found
      // wherever it sits under the root, whether or not it is nested inside another bound view.
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.nextButton;
      TextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The id is snake_case though the field is camelCase; the layout must use
      // offer_referer_overlay.
      id = R.id.offer_referer_overlay;
      OfferRefererOverlay offerRefererOverlay = ViewBindings.findChildViewById(rootView, id);
      if (offerRefererOverlay == null) {
        break missingId;
      }

      id = R.id.prevButton;
      TextView prevButton = ViewBindings.findChildViewById(rootView, id);
      if (prevButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      SmoothProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root; another root type throws ClassCastException here
      // even after all children were found.
      return new FragmentApplyBinding((RelativeLayout) rootView, backButton, buttons, confirmButton,
          divider, indicator, nextButton, offerRefererOverlay, prevButton, progressBar, viewPager);
    }
    // Example: with backButton and buttons present but confirmButton absent, id is
    // R.id.confirmButton, and the NullPointerException message ends with its package-qualified
    // resource name, ending in id/confirmButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
