/*
 * Binds the contract type step. bind takes a view that must be a ConstraintLayout and looks up
 * four children beneath it: an image, an info text, a chip group of items and a title. The root is
 * stored twice, as rootView and as contractTypeConstraintLayout, so both fields refer to one view.
 * If any child is missing, bind throws a NullPointerException naming the first absent id in lookup
 * order instead of returning a binding.
 */
package com.zaltafen.search.preferences.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.zaltafen.search.preferences.ui.R;

public final class ContractTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contractTypeConstraintLayout;

  @NonNull
  public final ImageView contractTypeImageView;

  @NonNull
  public final TextView contractTypeInfo;

  @NonNull
  public final ChipGroup contractTypeItems;

  @NonNull
  public final TextView contractTypeTitle;

  private ContractTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contractTypeConstraintLayout,
      @NonNull ImageView contractTypeImageView, @NonNull TextView contractTypeInfo,
      @NonNull ChipGroup contractTypeItems, @NonNull TextView contractTypeTitle) {
    this.rootView = rootView;
    this.contractTypeConstraintLayout = contractTypeConstraintLayout;
    this.contractTypeImageView = contractTypeImageView;
    this.contractTypeInfo = contractTypeInfo;
    this.contractTypeItems = contractTypeItems;
    this.contractTypeTitle = contractTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContractTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type fails with a ClassCastException
      // even when every child is present.
      ConstraintLayout contractTypeConstraintLayout = (ConstraintLayout) rootView;

      // Lookups run in a fixed order: image view, info, items, title. The first one that returns
      // null decides which id the error names.
      id = R.id.contract_type_image_view;
      ImageView contractTypeImageView = ViewBindings.findChildViewById(rootView, id);
      if (contractTypeImageView == null) {
        break missingId;
      }

      id = R.id.contract_type_info;
      TextView contractTypeInfo = ViewBindings.findChildViewById(rootView, id);
      if (contractTypeInfo == null) {
        break missingId;
      }

      id = R.id.contract_type_items;
      ChipGroup contractTypeItems = ViewBindings.findChildViewById(rootView, id);
      if (contractTypeItems == null) {
        break missingId;
      }

      id = R.id.contract_type_title;
      TextView contractTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (contractTypeTitle == null) {
        break missingId;
      }

      // This second cast gives the same object already held in contractTypeConstraintLayout.
      return new ContractTypeLayoutBinding((ConstraintLayout) rootView,
          contractTypeConstraintLayout, contractTypeImageView, contractTypeInfo, contractTypeItems,
          contractTypeTitle);
    }
    // id holds the last id assigned before the break. For example, if the image view exists but
    // contract_type_info does not, the message names contract_type_info, and the items and title
    // are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
