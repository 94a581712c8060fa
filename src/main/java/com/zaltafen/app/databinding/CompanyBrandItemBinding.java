/*
 * Binds the company brand item layout, a ConstraintLayout root holding a logo view and a name
 * text, to typed fields. inflate creates the tree and delegates to bind, which resolves both
 * children by id before constructing the holder.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;
import com.zaltafen.base.ui.widget.CompanyLogoView;

public final class CompanyBrandItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CompanyLogoView brandLogo;

  @NonNull
  public final TextView brandName;

  private CompanyBrandItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompanyLogoView brandLogo, @NonNull TextView brandName) {
    this.rootView = rootView;
    this.brandLogo = brandLogo;
    this.brandName = brandName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyBrandItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. Adding happens via addView below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.company_brand_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyBrandItemBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Children are resolved in the order logo then name, so if both are missing the exception
      // names brandLogo.
      id = R.id.brandLogo;
      CompanyLogoView brandLogo = ViewBindings.findChildViewById(rootView, id);
      if (brandLogo == null) {
        break missingId;
      }

      id = R.id.brandName;
      TextView brandName = ViewBindings.findChildViewById(rootView, id);
      if (brandName == null) {
        break missingId;
      }

      // The root is cast without any id check, so a layout with another root type throws
      // ClassCastException here.
      return new CompanyBrandItemBinding((ConstraintLayout) rootView, brandLogo, brandName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
