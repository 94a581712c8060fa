/*
 * Binds a company profile header layout whose root must be a ConstraintLayout. The static bind
 * method looks up nine child views by id in a fixed order beneath a given root. Only when every
 * one is found does it hand them, with the root, to the private constructor, which stores them in
 * public final fields. The first lookup that returns null stops the sequence and becomes a
 * NullPointerException naming that view's resource id, so a caller gets either a fully populated
 * binding or none at all. The class offers bind only, so the caller inflates the layout itself and
 * passes its root in.
 */
package com.zaltafen.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.view.widget.FollowButton;
import com.zaltafen.app.baselegacy.view.widget.RatingValueView;
import com.zaltafen.base.ui.widget.CompanyLogoView;

public final class CompanyProfileHeaderBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot; the same object is also exposed through the
   * public companyProfileHeader field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView companyAwardMedal;

  @NonNull
  public final ImageView companyImageHeader;

  @NonNull
  public final ImageView companyImageHeaderGradient;

  @NonNull
  public final CompanyLogoView companyLogo;

  @NonNull
  public final TextView companyName;

  /**
   * Not found by a lookup: bind assigns the root view itself here, so this field and getRoot()
   * refer to one object.
   */
  @NonNull
  public final ConstraintLayout companyProfileHeader;

  @NonNull
  public final FollowButton followCompany;

  @NonNull
  public final FrameLayout headerImageContainer;

  @NonNull
  public final Barrier logoButtonBarrier;

  @NonNull
  public final RatingValueView ratingValue;

  /**
   * Only bind calls this, and only after every lookup succeeded, so none of the arguments is null.
   */
  private CompanyProfileHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView companyAwardMedal, @NonNull ImageView companyImageHeader,
      @NonNull ImageView companyImageHeaderGradient, @NonNull CompanyLogoView companyLogo,
      @NonNull TextView companyName, @NonNull ConstraintLayout companyProfileHeader,
      @NonNull FollowButton followCompany, @NonNull FrameLayout headerImageContainer,
      @NonNull Barrier logoButtonBarrier, @NonNull RatingValueView ratingValue) {
    this.rootView = rootView;
    this.companyAwardMedal = companyAwardMedal;
    this.companyImageHeader = companyImageHeader;
    this.companyImageHeaderGradient = companyImageHeaderGradient;
    this.companyLogo = companyLogo;
    this.companyName = companyName;
    this.companyProfileHeader = companyProfileHeader;
    this.followCompany = followCompany;
    this.headerImageContainer = headerImageContainer;
    this.logoButtonBarrier = logoButtonBarrier;
    this.ratingValue = ratingValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyProfileHeaderBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Lookups run in this order, so when several ids are absent the exception names the earliest
    // one; with companyLogo and ratingValue both absent, the message reports companyLogo.
    missingId: {
      id = R.id.companyAwardMedal;
      ImageView companyAwardMedal = ViewBindings.findChildViewById(rootView, id);
      if (companyAwardMedal == null) {
        break missingId;
      }

      id = R.id.companyImageHeader;
      ImageView companyImageHeader = ViewBindings.findChildViewById(rootView, id);
      if (companyImageHeader == null) {
        break missingId;
      }

      id = R.id.companyImageHeaderGradient;
      ImageView companyImageHeaderGradient = ViewBindings.findChildViewById(rootView, id);
      if (companyImageHeaderGradient == null) {
        break missingId;
      }

      id = R.id.companyLogo;
      CompanyLogoView companyLogo = ViewBindings.findChildViewById(rootView, id);
      if (companyLogo == null) {
        break missingId;
      }

      id = R.id.companyName;
      TextView companyName = ViewBindings.findChildViewById(rootView, id);
      if (companyName == null) {
        break missingId;
      }

      // The root cast sits mid-sequence: a root that is not a ConstraintLayout throws
      // ClassCastException here, but only if the five lookups above all found their views;
      // otherwise the NullPointerException comes first.
      ConstraintLayout companyProfileHeader = (ConstraintLayout) rootView;

      id = R.id.followCompany;
      FollowButton followCompany = ViewBindings.findChildViewById(rootView, id);
      if (followCompany == null) {
        break missingId;
      }

      id = R.id.headerImageContainer;
      FrameLayout headerImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerImageContainer == null) {
        break missingId;
      }

      id = R.id.logoButtonBarrier;
      // A Barrier is a View as well, so it is found by id like the others and is just as required.
      Barrier logoButtonBarrier = ViewBindings.findChildViewById(rootView, id);
      if (logoButtonBarrier == null) {
        break missingId;
      }

      id = R.id.ratingValue;
      RatingValueView ratingValue = ViewBindings.findChildViewById(rootView, id);
      if (ratingValue == null) {
        break missingId;
      }

      return new CompanyProfileHeaderBinding((ConstraintLayout) rootView, companyAwardMedal,
          companyImageHeader, companyImageHeaderGradient, companyLogo, companyName,
          companyProfileHeader, followCompany, headerImageContainer, logoButtonBarrier, ratingValue);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    // getResourceName gives the package:type/entry form, so a missing follow button yields
    // "Missing required view with ID: com.zaltafen.app:id/followCompany".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
