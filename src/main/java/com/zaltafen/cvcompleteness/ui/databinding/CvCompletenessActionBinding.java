/*
 * Binds the completeness action card layout, whose root is a MaterialCardView holding an icon, a
 * title, a body, a separator and a call-to-action text. inflate builds the tree without attaching,
 * optionally adds it to the parent, and returns bind's result. bind looks up five children in a
 * fixed order, casting the root partway through, and throws a NullPointerException naming the
 * first child it cannot find. The constructed binding is immutable: every reference is final and
 * set once.
 */
package com.zaltafen.cvcompleteness.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.zaltafen.cvcompleteness.ui.R;

/**
 * A view binding class for the layout R.layout.cv_completeness_action.
 */
public final class CvCompletenessActionBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same card as cvCompletenessActionRoot.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A view with the ID cv_completeness_action_body.
   */
  @NonNull
  public final TextView cvCompletenessActionBody;

  /**
   * A view with the ID cv_completeness_action_cta.
   */
  @NonNull
  public final TextView cvCompletenessActionCta;

  /**
   * A view with the ID cv_completeness_action_icon.
   */
  @NonNull
  public final ImageFilterView cvCompletenessActionIcon;

  /**
   * The root view of the layout.
   */
  @NonNull
  public final MaterialCardView cvCompletenessActionRoot;

  /**
   * A view with the ID cv_completeness_action_separator.
   */
  @NonNull
  public final View cvCompletenessActionSeparator;

  /**
   * A view with the ID cv_completeness_action_title.
   */
  @NonNull
  public final TextView cvCompletenessActionTitle;

  private CvCompletenessActionBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView cvCompletenessActionBody, @NonNull TextView cvCompletenessActionCta,
      @NonNull ImageFilterView cvCompletenessActionIcon,
      @NonNull MaterialCardView cvCompletenessActionRoot,
      @NonNull View cvCompletenessActionSeparator, @NonNull TextView cvCompletenessActionTitle) {
    this.rootView = rootView;
    this.cvCompletenessActionBody = cvCompletenessActionBody;
    this.cvCompletenessActionCta = cvCompletenessActionCta;
    this.cvCompletenessActionIcon = cvCompletenessActionIcon;
    this.cvCompletenessActionRoot = cvCompletenessActionRoot;
    this.cvCompletenessActionSeparator = cvCompletenessActionSeparator;
    this.cvCompletenessActionTitle = cvCompletenessActionTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CvCompletenessActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though attach is false. A manual addView follows, so
    // attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.cv_completeness_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvCompletenessActionBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and lands on the error path with id set to the
    // last ID tried.
    missingId: {
      id = R.id.cv_completeness_action_body;
      TextView cvCompletenessActionBody = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletenessActionBody == null) {
        break missingId;
      }

      id = R.id.cv_completeness_action_cta;
      TextView cvCompletenessActionCta = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletenessActionCta == null) {
        break missingId;
      }

      id = R.id.cv_completeness_action_icon;
      // ImageFilterView comes from the ConstraintLayout utils package; a view with this ID of
      // another class fails on assignment with ClassCastException.
      ImageFilterView cvCompletenessActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletenessActionIcon == null) {
        break missingId;
      }

      // This cast sits between lookups: if the root is not a MaterialCardView, it throws
      // ClassCastException even though the body, CTA and icon were found.
      MaterialCardView cvCompletenessActionRoot = (MaterialCardView) rootView;

      id = R.id.cv_completeness_action_separator;
      // The separator is typed View, so its layout element can be any view class.
      View cvCompletenessActionSeparator = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletenessActionSeparator == null) {
        break missingId;
      }

      id = R.id.cv_completeness_action_title;
      TextView cvCompletenessActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletenessActionTitle == null) {
        break missingId;
      }

      return new CvCompletenessActionBinding((MaterialCardView) rootView, cvCompletenessActionBody,
          cvCompletenessActionCta, cvCompletenessActionIcon, cvCompletenessActionRoot,
          cvCompletenessActionSeparator, cvCompletenessActionTitle);
    }
    // Reached only through break. For example, a missing cv_completeness_action_title leaves id at
    // R.id.cv_completeness_action_title, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
