/*
 * Binds the views of a LinearLayout-rooted layout that ApplicationDetailActivityBinding embeds
 * under the ID content. There is no inflate method, so instances are created only through bind on
 * an existing root, as ApplicationDetailActivityBinding.bind does. bind checks the ten required
 * children in order and either returns a binding holding all of them or throws a
 * NullPointerException naming the first missing ID.
 */
package com.zaltafen.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;
import com.zaltafen.base.ui.widget.CompanyLogoView;

public final class ApplicationDetailContentBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; when embedded, it is the view with ID content in the activity
   * layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView companyActivity;

  @NonNull
  public final RecyclerView eventsList;

  @NonNull
  public final TextView offerApplications;

  @NonNull
  public final TextView offerCompany;

  /**
   * Found by ID like the others. The lookup searches each child's whole subtree, so views nested
   * inside containers are also found from rootView.
   */
  @NonNull
  public final ConstraintLayout offerHeader;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so one call shows
   * or hides them together.
   */
  @NonNull
  public final Group offerHeaderGroup;

  @NonNull
  public final CompanyLogoView offerLogo;

  @NonNull
  public final TextView offerTitle;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A ConstraintLayout Barrier is a helper placed against the edge of the views it references. It
   * is still a View, so it is found and required like the rest.
   */
  @NonNull
  public final Barrier showMoreOffersTopBarrier;

  private ApplicationDetailContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView companyActivity, @NonNull RecyclerView eventsList,
      @NonNull TextView offerApplications, @NonNull TextView offerCompany,
      @NonNull ConstraintLayout offerHeader, @NonNull Group offerHeaderGroup,
      @NonNull CompanyLogoView offerLogo, @NonNull TextView offerTitle,
      @NonNull ProgressBar progressBar, @NonNull Barrier showMoreOffersTopBarrier) {
    this.rootView = rootView;
    this.companyActivity = companyActivity;
    this.eventsList = eventsList;
    this.offerApplications = offerApplications;
    this.offerCompany = offerCompany;
    this.offerHeader = offerHeader;
    this.offerHeaderGroup = offerHeaderGroup;
    this.offerLogo = offerLogo;
    this.offerTitle = offerTitle;
    this.progressBar = progressBar;
    this.showMoreOffersTopBarrier = showMoreOffersTopBarrier;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationDetailContentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Each id assignment comes before its lookup, so a break leaves id at the missing view's ID.
    missingId: {
      id = R.id.companyActivity;
      TextView companyActivity = ViewBindings.findChildViewById(rootView, id);
      if (companyActivity == null) {
        break missingId;
      }

      id = R.id.eventsList;
      RecyclerView eventsList = ViewBindings.findChildViewById(rootView, id);
      if (eventsList == null) {
        break missingId;
      }

      id = R.id.offerApplications;
      TextView offerApplications = ViewBindings.findChildViewById(rootView, id);
      if (offerApplications == null) {
        break missingId;
      }

      id = R.id.offerCompany;
      TextView offerCompany = ViewBindings.findChildViewById(rootView, id);
      if (offerCompany == null) {
        break missingId;
      }

      id = R.id.offerHeader;
      ConstraintLayout offerHeader = ViewBindings.findChildViewById(rootView, id);
      if (offerHeader == null) {
        break missingId;
      }

      id = R.id.offerHeaderGroup;
      Group offerHeaderGroup = ViewBindings.findChildViewById(rootView, id);
      if (offerHeaderGroup == null) {
        break missingId;
      }

      id = R.id.offerLogo;
      CompanyLogoView offerLogo = ViewBindings.findChildViewById(rootView, id);
      if (offerLogo == null) {
        break missingId;
      }

      id = R.id.offerTitle;
      TextView offerTitle = ViewBindings.findChildViewById(rootView, id);
      if (offerTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The last check; passing it means all ten children were found.
      id = R.id.showMoreOffersTopBarrier;
      Barrier showMoreOffersTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (showMoreOffersTopBarrier == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException here
      // rather than the missing-view exception.
      return new ApplicationDetailContentBinding((LinearLayout) rootView, companyActivity,
          eventsList, offerApplications, offerCompany, offerHeader, offerHeaderGroup, offerLogo,
          offerTitle, progressBar, showMoreOffersTopBarrier);
    }
    // For example, if offerLogo is absent, the first six lookups succeed and the seventh breaks,
    // so the message names offerLogo's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
