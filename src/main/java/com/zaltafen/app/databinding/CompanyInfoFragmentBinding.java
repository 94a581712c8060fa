/*
 * Maps the company info fragment layout onto typed fields. inflate builds the tree under a
 * NestedScrollView and passes it to bind, which resolves nine children by id and then constructs
 * the holder. companyDescriptionRoot and the private rootView returned by getRoot are the same
 * NestedScrollView. If any lookup fails, bind throws instead of returning a partly filled object,
 * so every public field of a constructed instance is non-null.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.view.widget.IconTextView;

public final class CompanyInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout companyAwardBanner;

  @NonNull
  public final TextView companyDescription;

  @NonNull
  public final NestedScrollView companyDescriptionRoot;

  @NonNull
  public final TextView companyExtraInfo;

  @NonNull
  public final RecyclerView companyImagesMultimedia;

  @NonNull
  public final LinearLayout descriptionContent;

  @NonNull
  public final Button descriptionExpand;

  @NonNull
  public final IconTextView socialNetworkSingle;

  @NonNull
  public final MaterialCardView socialNetworksCard;

  @NonNull
  public final TextView socialNetworksTitle;

  /**
   * Arguments must arrive in the same order bind passes them. companyDescription, companyExtraInfo
   * and socialNetworksTitle are all TextViews, so a mix-up compiles and binds text to the wrong
   * view.
   */
  private CompanyInfoFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout companyAwardBanner, @NonNull TextView companyDescription,
      @NonNull NestedScrollView companyDescriptionRoot, @NonNull TextView companyExtraInfo,
      @NonNull RecyclerView companyImagesMultimedia, @NonNull LinearLayout descriptionContent,
      @NonNull Button descriptionExpand, @NonNull IconTextView socialNetworkSingle,
      @NonNull MaterialCardView socialNetworksCard, @NonNull TextView socialNetworksTitle) {
    this.rootView = rootView;
    this.companyAwardBanner = companyAwardBanner;
    this.companyDescription = companyDescription;
    this.companyDescriptionRoot = companyDescriptionRoot;
    this.companyExtraInfo = companyExtraInfo;
    this.companyImagesMultimedia = companyImagesMultimedia;
    this.descriptionContent = descriptionContent;
    this.descriptionExpand = descriptionExpand;
    this.socialNetworkSingle = socialNetworkSingle;
    this.socialNetworksCard = socialNetworksCard;
    this.socialNetworksTitle = socialNetworksTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same object as companyDescriptionRoot, so callers can use either.
    return rootView;
  }

  @NonNull
  public static CompanyInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent only as a source of layout params. The optional attach
    // follows via addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.company_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyInfoFragmentBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so id ends up naming exactly one
      // absent view even if several are absent.
      id = R.id.companyAwardBanner;
      FrameLayout companyAwardBanner = ViewBindings.findChildViewById(rootView, id);
      if (companyAwardBanner == null) {
        break missingId;
      }

      id = R.id.companyDescription;
      TextView companyDescription = ViewBindings.findChildViewById(rootView, id);
      if (companyDescription == null) {
        break missingId;
      }

      // The root is taken by cast, not by id lookup, so it never triggers the missing-view path. A
      // different root type throws ClassCastException instead.
      NestedScrollView companyDescriptionRoot = (NestedScrollView) rootView;

      id = R.id.companyExtraInfo;
      TextView companyExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (companyExtraInfo == null) {
        break missingId;
      }

      id = R.id.companyImagesMultimedia;
      RecyclerView companyImagesMultimedia = ViewBindings.findChildViewById(rootView, id);
      if (companyImagesMultimedia == null) {
        break missingId;
      }

      id = R.id.descriptionContent;
      LinearLayout descriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (descriptionContent == null) {
        break missingId;
      }

      id = R.id.descriptionExpand;
      Button descriptionExpand = ViewBindings.findChildViewById(rootView, id);
      if (descriptionExpand == null) {
        break missingId;
      }

      id = R.id.socialNetworkSingle;
      // The lookup only succeeds if the view with this id is an IconTextView; otherwise the
      // implicit cast at this assignment throws.
      IconTextView socialNetworkSingle = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworkSingle == null) {
        break missingId;
      }

      id = R.id.socialNetworksCard;
      MaterialCardView socialNetworksCard = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworksCard == null) {
        break missingId;
      }

      id = R.id.socialNetworksTitle;
      TextView socialNetworksTitle = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworksTitle == null) {
        break missingId;
      }

      return new CompanyInfoFragmentBinding((NestedScrollView) rootView, companyAwardBanner,
          companyDescription, companyDescriptionRoot, companyExtraInfo, companyImagesMultimedia,
          descriptionContent, descriptionExpand, socialNetworkSingle, socialNetworksCard,
          socialNetworksTitle);
    }
    // Resources.getResourceName yields a package:type/entry name, which the message appends. For
    // example, an absent expand button gives package:id/descriptionExpand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
