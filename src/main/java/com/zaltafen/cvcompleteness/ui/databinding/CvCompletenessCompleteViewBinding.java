/*
 * Binds the complete-view layout, a LinearLayout section holding an image with the collapsed icon
 * ID and a header TextView. inflate creates the tree and passes it to bind, which finds both
 * children by ID, casts the root, and returns a holder of final references. A missing child throws
 * a NullPointerException naming it, so a partially bound instance is never returned.
 */
package com.zaltafen.cvcompleteness.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.cvcompleteness.ui.R;

/**
 * A view binding class for the layout R.layout.cv_completeness_complete_view.
 */
public final class CvCompletenessCompleteViewBinding implements ViewBinding {
  /**
   * getRoot returns this; cvCompletenessCompleteSection points to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view with the ID cv_completeness_collapsed_icon.
   */
  @NonNull
  public final ImageView cvCompletenessCollapsedIcon;

  /**
   * A view with the ID cv_completeness_complete_header.
   */
  @NonNull
  public final TextView cvCompletenessCompleteHeader;

  /**
   * The root view of the layout.
   */
  @NonNull
  public final LinearLayout cvCompletenessCompleteSection;

  private CvCompletenessCompleteViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cvCompletenessCollapsedIcon, @NonNull TextView cvCompletenessCompleteHeader,
      @NonNull LinearLayout cvCompletenessCompleteSection) {
    this.rootView = rootView;
    this.cvCompletenessCollapsedIcon = cvCompletenessCollapsedIcon;
    this.cvCompletenessCompleteHeader = cvCompletenessCompleteHeader;
    this.cvCompletenessCompleteSection = cvCompletenessCompleteSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvCompletenessCompleteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attachment is manual, so a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.cv_completeness_complete_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvCompletenessCompleteViewBinding bind(@NonNull View rootView) {
    int id;
    // The two lookups run in order; the first absent one breaks out with id naming it.
    missingId: {
      id = R.id.cv_completeness_collapsed_icon;
      ImageView cvCompletenessCollapsedIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletenessCollapsedIcon == null) {
        break missingId;
      }

      id = R.id.cv_completeness_complete_header;
      TextView cvCompletenessCompleteHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletenessCompleteHeader == null) {
        break missingId;
      }

      // The cast runs only after both children are found; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout cvCompletenessCompleteSection = (LinearLayout) rootView;

      return new CvCompletenessCompleteViewBinding((LinearLayout) rootView,
          cvCompletenessCollapsedIcon, cvCompletenessCompleteHeader, cvCompletenessCompleteSection);
    }
    // For example, if the header is missing, the icon lookup succeeded and id still holds
    // R.id.cv_completeness_complete_header, whose name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
