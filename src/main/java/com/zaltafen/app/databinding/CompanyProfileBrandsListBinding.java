/*
 * Maps the company brands list layout to typed fields: a section header, a RecyclerView of brands,
 * a content frame, a progress bar, and error-state title, text, button and a ConstraintLayout
 * Group. inflate creates the tree, and bind resolves eight children by id before constructing the
 * holder, throwing on the first absent one. The field companyReviewsRoot is the ConstraintLayout
 * root itself, the same object getRoot returns.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zaltafen.app.R;
import com.zaltafen.base.ui.widget.header.SectionHeaderItemView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class CompanyProfileBrandsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView companyBrands;

  @NonNull
  public final SectionHeaderItemView companyBrandsHeader;

  @NonNull
  public final ConstraintLayout companyReviewsRoot;

  @NonNull
  public final FrameLayout content;

  /**
   * A ConstraintLayout Group draws nothing itself; changing its visibility applies to the views it
   * references in the layout.
   */
  @NonNull
  public final Group errorState;

  @NonNull
  public final MaterialButton errorStateButton;

  @NonNull
  public final TextView errorStateText;

  @NonNull
  public final TextView errorStateTitle;

  @NonNull
  public final SmoothProgressBar progressBar;

  /**
   * Argument order has to match the call in bind. errorStateText and errorStateTitle are both
   * TextView and adjacent, so a swap compiles and puts the message in the title view.
   */
  private CompanyProfileBrandsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView companyBrands, @NonNull SectionHeaderItemView companyBrandsHeader,
      @NonNull ConstraintLayout companyReviewsRoot, @NonNull FrameLayout content,
      @NonNull Group errorState, @NonNull MaterialButton errorStateButton,
      @NonNull TextView errorStateText, @NonNull TextView errorStateTitle,
      @NonNull SmoothProgressBar progressBar) {
    this.rootView = rootView;
    this.companyBrands = companyBrands;
    this.companyBrandsHeader = companyBrandsHeader;
    this.companyReviewsRoot = companyReviewsRoot;
    this.content = content;
    this.errorState = errorState;
    this.errorStateButton = errorStateButton;
    this.errorStateText = errorStateText;
    this.errorStateTitle = errorStateTitle;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyProfileBrandsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. addView attaches afterwards, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.company_profile_brands_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyProfileBrandsListBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.companyBrands;
      RecyclerView companyBrands = ViewBindings.findChildViewById(rootView, id);
      if (companyBrands == null) {
        break missingId;
      }

      id = R.id.companyBrandsHeader;
      SectionHeaderItemView companyBrandsHeader = ViewBindings.findChildViewById(rootView, id);
      if (companyBrandsHeader == null) {
        break missingId;
      }

      // Cast rather than looked up, so a root of another type throws ClassCastException rather
      // than the missing-view error.
      ConstraintLayout companyReviewsRoot = (ConstraintLayout) rootView;

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.errorState;
      // The Group is looked up like any other child. If the layout omits it, bind fails even
      // though the Group has no visible content of its own.
      Group errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.errorStateButton;
      MaterialButton errorStateButton = ViewBindings.findChildViewById(rootView, id);
      if (errorStateButton == null) {
        break missingId;
      }

      id = R.id.errorStateText;
      TextView errorStateText = ViewBindings.findChildViewById(rootView, id);
      if (errorStateText == null) {
        break missingId;
      }

      id = R.id.errorStateTitle;
      TextView errorStateTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorStateTitle == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // SmoothProgressBar comes from a third-party library. The implicit cast at this assignment
      // throws if the view with this id is another type.
      SmoothProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new CompanyProfileBrandsListBinding((ConstraintLayout) rootView, companyBrands,
          companyBrandsHeader, companyReviewsRoot, content, errorState, errorStateButton,
          errorStateText, errorStateTitle, progressBar);
    }
    // Only reached through a break. For example, if content is missing but companyBrands and
    // companyBrandsHeader exist, id holds the content id and the message ends with id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
