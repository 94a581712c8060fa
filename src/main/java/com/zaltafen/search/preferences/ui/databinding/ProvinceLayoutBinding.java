/*
 * Binds the province step. bind casts the given view to ConstraintLayout and looks up seven
 * children beneath it: a description, an image, a chip group of provinces, a remote work title, a
 * teleworking checkbox, a province title and a chip group of remote work items. rootView and
 * provinceConstraintLayout hold the same object. The first missing child, in lookup order, makes
 * bind throw a NullPointerException naming its id, so callers either get every view or no binding
 * at all.
 */
package com.zaltafen.search.preferences.ui.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.chip.ChipGroup;
import com.zaltafen.search.preferences.ui.R;

public final class ProvinceLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout provinceConstraintLayout;

  @NonNull
  public final TextView provinceDesc;

  @NonNull
  public final ImageView provinceImageView;

  @NonNull
  public final ChipGroup provinceItems;

  @NonNull
  public final TextView provinceRemoteWorkTitle;

  @NonNull
  public final MaterialCheckBox provinceTeleworkingCheckbox;

  @NonNull
  public final TextView provinceTitle;

  @NonNull
  public final ChipGroup remoteWorkItems;

  private ProvinceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout provinceConstraintLayout, @NonNull TextView provinceDesc,
      @NonNull ImageView provinceImageView, @NonNull ChipGroup provinceItems,
      @NonNull TextView provinceRemoteWorkTitle,
      @NonNull MaterialCheckBox provinceTeleworkingCheckbox, @NonNull TextView provinceTitle,
      @NonNull ChipGroup remoteWorkItems) {
    this.rootView = rootView;
    this.provinceConstraintLayout = provinceConstraintLayout;
    this.provinceDesc = provinceDesc;
    this.provinceImageView = provinceImageView;
    this.provinceItems = provinceItems;
    this.provinceRemoteWorkTitle = provinceRemoteWorkTitle;
    this.provinceTeleworkingCheckbox = provinceTeleworkingCheckbox;
    this.provinceTitle = provinceTitle;
    this.remoteWorkItems = remoteWorkItems;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProvinceLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before all lookups, so a root of the wrong type throws a ClassCastException
      // even if all seven children exist.
      ConstraintLayout provinceConstraintLayout = (ConstraintLayout) rootView;

      // Lookups run in field order: description, image view, province items, remote work title,
      // teleworking checkbox, province title, remote work items. The error reports the earliest
      // missing one.
      id = R.id.province_desc;
      TextView provinceDesc = ViewBindings.findChildViewById(rootView, id);
      if (provinceDesc == null) {
        break missingId;
      }

      id = R.id.province_image_view;
      ImageView provinceImageView = ViewBindings.findChildViewById(rootView, id);
      if (provinceImageView == null) {
        break missingId;
      }

      id = R.id.province_items;
      ChipGroup provinceItems = ViewBindings.findChildViewById(rootView, id);
      if (provinceItems == null) {
        break missingId;
      }

      id = R.id.province_remote_work_title;
      TextView provinceRemoteWorkTitle = ViewBindings.findChildViewById(rootView, id);
      if (provinceRemoteWorkTitle == null) {
        break missingId;
      }

      // The teleworking checkbox is looked up as a MaterialCheckBox, so a view with this id must
      // be of that type.
      id = R.id.province_teleworking_checkbox;
      MaterialCheckBox provinceTeleworkingCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (provinceTeleworkingCheckbox == null) {
        break missingId;
      }

      id = R.id.province_title;
      TextView provinceTitle = ViewBindings.findChildViewById(rootView, id);
      if (provinceTitle == null) {
        break missingId;
      }

      id = R.id.remote_work_items;
      ChipGroup remoteWorkItems = ViewBindings.findChildViewById(rootView, id);
      if (remoteWorkItems == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned views. The cast repeats the one above and
      // gives the same object.
      return new ProvinceLayoutBinding((ConstraintLayout) rootView, provinceConstraintLayout,
          provinceDesc, provinceImageView, provinceItems, provinceRemoteWorkTitle,
          provinceTeleworkingCheckbox, provinceTitle, remoteWorkItems);
    }
    // id still holds the id of the failing lookup. For example, if everything up to the checkbox
    // is present but province_title is absent, the message names province_title and
    // remote_work_items is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
