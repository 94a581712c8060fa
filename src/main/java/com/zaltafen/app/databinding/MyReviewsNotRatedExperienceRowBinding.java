/*
 * Binds the my_reviews_not_rated_experience_row layout, whose content is inflated straight into a
 * caller-supplied parent rather than under its own root. The stored root is therefore the parent
 * view itself. bind searches it for experienceDivider and then experienceTitle, and throws a
 * NullPointerException naming the first one missing.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;
import com.zaltafen.base.ui.widget.Divider;

public final class MyReviewsNotRatedExperienceRowBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final Divider experienceDivider;

  @NonNull
  public final TextView experienceTitle;

  private MyReviewsNotRatedExperienceRowBinding(@NonNull View rootView,
      @NonNull Divider experienceDivider, @NonNull TextView experienceTitle) {
    this.rootView = rootView;
    this.experienceDivider = experienceDivider;
    this.experienceTitle = experienceTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MyReviewsNotRatedExperienceRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check turns a null parent into a NullPointerException with the message parent,
    // before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated content to parent. That
    // is why bind is given parent, not the inflated view, as the root to search.
    inflater.inflate(R.layout.my_reviews_not_rated_experience_row, parent);
    return bind(parent);
  }

  @NonNull
  public static MyReviewsNotRatedExperienceRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.experienceDivider;
      Divider experienceDivider = ViewBindings.findChildViewById(rootView, id);
      if (experienceDivider == null) {
        break missingId;
      }

      id = R.id.experienceTitle;
      TextView experienceTitle = ViewBindings.findChildViewById(rootView, id);
      if (experienceTitle == null) {
        break missingId;
      }

      // No cast is applied, so getRoot returns parent as a plain View of whatever class the caller
      // supplied.
      return new MyReviewsNotRatedExperienceRowBinding(rootView, experienceDivider,
          experienceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
