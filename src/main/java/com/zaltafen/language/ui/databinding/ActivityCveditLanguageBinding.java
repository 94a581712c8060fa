/*
 * Holds typed references to the language-editing screen under a RelativeLayout root: a comment
 * field, a language selector, a level dropdown, a delete button, a progress bar, a like/dislike
 * suggestion feedback area and a toolbar. inflate builds the layout and passes its root to bind,
 * which looks up nine child ids in a fixed order and stops at the first missing one with a
 * NullPointerException that names it. cvLanguageRoot is not looked up but taken from the root
 * itself, so it and getRoot return the same view.
 */
package com.zaltafen.language.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputLayout;
import com.zaltafen.base.ui.widget.ExposedDropdownMenu;
import com.zaltafen.base.ui.widget.SelectorFieldView;
import com.zaltafen.language.ui.R;

public final class ActivityCveditLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextInputLayout commentField;

  /**
   * Same object as rootView, because bind assigns it by casting the root rather than by an id
   * lookup.
   */
  @NonNull
  public final RelativeLayout cvLanguageRoot;

  @NonNull
  public final MaterialButton deleteLanguage;

  @NonNull
  public final SelectorFieldView languageField;

  @NonNull
  public final ExposedDropdownMenu levelField;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final ImageView suggestionDislike;

  /**
   * suggestionLike and suggestionDislike are required separately, and bind does not check that
   * they sit inside this container.
   */
  @NonNull
  public final ConstraintLayout suggestionFeedback;

  @NonNull
  public final ImageView suggestionLike;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ActivityCveditLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextInputLayout commentField, @NonNull RelativeLayout cvLanguageRoot,
      @NonNull MaterialButton deleteLanguage, @NonNull SelectorFieldView languageField,
      @NonNull ExposedDropdownMenu levelField, @NonNull LinearProgressIndicator progressBar,
      @NonNull ImageView suggestionDislike, @NonNull ConstraintLayout suggestionFeedback,
      @NonNull ImageView suggestionLike, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.commentField = commentField;
    this.cvLanguageRoot = cvLanguageRoot;
    this.deleteLanguage = deleteLanguage;
    this.languageField = languageField;
    this.levelField = levelField;
    this.progressBar = progressBar;
    this.suggestionDislike = suggestionDislike;
    this.suggestionFeedback = suggestionFeedback;
    this.suggestionLike = suggestionLike;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCveditLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCveditLanguageBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the layout root, since attaching here would make
    // inflate return parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_cvedit_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCveditLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing only the first is
      // reported, which is commentField if that one is absent.
      id = R.id.commentField;
      TextInputLayout commentField = ViewBindings.findChildViewById(rootView, id);
      if (commentField == null) {
        break missingId;
      }

      // Taking the root by cast needs no lookup and cannot fail because a view is absent, only
      // because the root is not a RelativeLayout.
      RelativeLayout cvLanguageRoot = (RelativeLayout) rootView;

      id = R.id.deleteLanguage;
      MaterialButton deleteLanguage = ViewBindings.findChildViewById(rootView, id);
      if (deleteLanguage == null) {
        break missingId;
      }

      id = R.id.languageField;
      SelectorFieldView languageField = ViewBindings.findChildViewById(rootView, id);
      if (languageField == null) {
        break missingId;
      }

      id = R.id.levelField;
      ExposedDropdownMenu levelField = ViewBindings.findChildViewById(rootView, id);
      if (levelField == null) {
        break missingId;
      }

      id = R.id.progressBar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.suggestion_dislike;
      ImageView suggestionDislike = ViewBindings.findChildViewById(rootView, id);
      if (suggestionDislike == null) {
        break missingId;
      }

      id = R.id.suggestion_feedback;
      ConstraintLayout suggestionFeedback = ViewBindings.findChildViewById(rootView, id);
      if (suggestionFeedback == null) {
        break missingId;
      }

      id = R.id.suggestion_like;
      ImageView suggestionLike = ViewBindings.findChildViewById(rootView, id);
      if (suggestionLike == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCveditLanguageBinding((RelativeLayout) rootView, commentField,
          cvLanguageRoot, deleteLanguage, languageField, levelField, progressBar, suggestionDislike,
          suggestionFeedback, suggestionLike, toolbar);
    }
    // id holds the last id assigned before the break: if levelField is missing, the earlier
    // lookups succeeded and the message names levelField's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
