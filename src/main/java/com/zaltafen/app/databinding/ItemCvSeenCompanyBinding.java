/*
 * Holds typed references to the views of the item_cv_seen_company layout so callers can reach them
 * without repeated lookups. inflate builds the layout and hands the new root to bind. bind looks
 * up each required child by ID in a fixed order and creates the holder only when all six are
 * found. The MaterialCardView root is stored twice: as the private root returned by getRoot and as
 * the public cvSeenCardCompany field. If a child is missing, the lookups stop there and bind
 * throws a NullPointerException naming the first absent ID.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaltafen.app.R;
import com.zaltafen.app.base.view.widget.LegacyIconTextView;

public final class ItemCvSeenCompanyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * This is the same object as the root card, because bind passes the cast root here instead of
   * looking up a child.
   */
  @NonNull
  public final MaterialCardView cvSeenCardCompany;

  @NonNull
  public final TextView cvSeenCompanyName;

  @NonNull
  public final TextView cvSeenCompanySector;

  @NonNull
  public final ImageView cvSeenItemCompanyLogo;

  @NonNull
  public final TextView cvSeenNew;

  @NonNull
  public final TextView cvSeenOffersNumber;

  @NonNull
  public final LegacyIconTextView cvSeenTime;

  private ItemCvSeenCompanyBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvSeenCardCompany, @NonNull TextView cvSeenCompanyName,
      @NonNull TextView cvSeenCompanySector, @NonNull ImageView cvSeenItemCompanyLogo,
      @NonNull TextView cvSeenNew, @NonNull TextView cvSeenOffersNumber,
      @NonNull LegacyIconTextView cvSeenTime) {
    this.rootView = rootView;
    this.cvSeenCardCompany = cvSeenCardCompany;
    this.cvSeenCompanyName = cvSeenCompanyName;
    this.cvSeenCompanySector = cvSeenCompanySector;
    this.cvSeenItemCompanyLogo = cvSeenItemCompanyLogo;
    this.cvSeenNew = cvSeenNew;
    this.cvSeenOffersNumber = cvSeenOffersNumber;
    this.cvSeenTime = cvSeenTime;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCvSeenCompanyBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false and added afterwards. Its layout parameters
    // still come from parent, but it is attached only on request. parent may be null only when
    // attachToParent is false, since addView is otherwise called on it.
    View root = inflater.inflate(R.layout.item_cv_seen_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCvSeenCompanyBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the view passed in is not a MaterialCardView, before
    // any child lookup runs.
    MaterialCardView rootView1 = (MaterialCardView) rootView;

    int id;
    // Each lookup stores its ID in id before searching, so on break the reported ID is the one
    // that failed. For example, if cvSeenNew is absent, the three earlier lookups succeed and the
    // message names the cvSeenNew resource.
    missingId: {
      id = R.id.cvSeenCompanyName;
      TextView cvSeenCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (cvSeenCompanyName == null) {
        break missingId;
      }

      id = R.id.cvSeenCompanySector;
      TextView cvSeenCompanySector = ViewBindings.findChildViewById(rootView, id);
      if (cvSeenCompanySector == null) {
        break missingId;
      }

      id = R.id.cvSeenItemCompanyLogo;
      ImageView cvSeenItemCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (cvSeenItemCompanyLogo == null) {
        break missingId;
      }

      id = R.id.cvSeenNew;
      TextView cvSeenNew = ViewBindings.findChildViewById(rootView, id);
      if (cvSeenNew == null) {
        break missingId;
      }

      id = R.id.cvSeenOffersNumber;
      TextView cvSeenOffersNumber = ViewBindings.findChildViewById(rootView, id);
      if (cvSeenOffersNumber == null) {
        break missingId;
      }

      id = R.id.cvSeenTime;
      LegacyIconTextView cvSeenTime = ViewBindings.findChildViewById(rootView, id);
      if (cvSeenTime == null) {
        break missingId;
      }

      return new ItemCvSeenCompanyBinding((MaterialCardView) rootView, rootView1, cvSeenCompanyName,
          cvSeenCompanySector, cvSeenItemCompanyLogo, cvSeenNew, cvSeenOffersNumber, cvSeenTime);
    }
    // getResourceName turns the numeric ID into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
