/*
 * Binds the complete-education layout: a ConstraintLayout root with a close image, intro and title
 * texts, and an icon image. inflate creates the tree and defers to bind, which casts the root and
 * then resolves the four children in order. If a child is absent, bind throws a
 * NullPointerException carrying that view's resource name. Otherwise it returns an immutable
 * holder of all the references.
 */
package com.zaltafen.cvcompleteness.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.cvcompleteness.ui.R;

/**
 * A view binding class for the layout R.layout.cv_completeness_complete_education.
 */
public final class CvCompletenessCompleteEducationBinding implements ViewBinding {
  /**
   * Same object as completeEducationRoot; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view of the layout.
   */
  @NonNull
  public final ConstraintLayout completeEducationRoot;

  /**
   * A view with the ID education_close.
   */
  @NonNull
  public final ImageView educationClose;

  /**
   * A view with the ID education_intro.
   */
  @NonNull
  public final TextView educationIntro;

  /**
   * A view with the ID education_title.
   */
  @NonNull
  public final TextView educationTitle;

  /**
   * A view with the ID icon.
   */
  @NonNull
  public final ImageView icon;

  private CvCompletenessCompleteEducationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout completeEducationRoot, @NonNull ImageView educationClose,
      @NonNull TextView educationIntro, @NonNull TextView educationTitle,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.completeEducationRoot = completeEducationRoot;
    this.educationClose = educationClose;
    this.educationIntro = educationIntro;
    this.educationTitle = educationTitle;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvCompletenessCompleteEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView runs on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.cv_completeness_complete_education, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvCompletenessCompleteEducationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before any lookup, so a wrong root type fails with ClassCastException
      // without touching the children. id is not yet assigned here, but no break comes before its
      // first assignment, so it is always set on the error path.
      ConstraintLayout completeEducationRoot = (ConstraintLayout) rootView;

      id = R.id.education_close;
      ImageView educationClose = ViewBindings.findChildViewById(rootView, id);
      if (educationClose == null) {
        break missingId;
      }

      id = R.id.education_intro;
      TextView educationIntro = ViewBindings.findChildViewById(rootView, id);
      if (educationIntro == null) {
        break missingId;
      }

      id = R.id.education_title;
      TextView educationTitle = ViewBindings.findChildViewById(rootView, id);
      if (educationTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return means all four children exist.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      return new CvCompletenessCompleteEducationBinding((ConstraintLayout) rootView,
          completeEducationRoot, educationClose, educationIntro, educationTitle, icon);
    }
    // For example, if education_intro is missing, the close image was found, id holds
    // R.id.education_intro, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
