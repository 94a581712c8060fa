/*
 * Wraps the views of the activity_signup_experience_list layout in one object so callers reach
 * them through typed fields instead of repeated ID lookups. Both inflate overloads inflate the
 * layout and hand the new root to bind; callers that already hold an inflated root call bind
 * directly. bind looks up each required child by ID and builds the binding only when all of them
 * are present, otherwise it throws. The root LinearLayout is kept privately for getRoot and also
 * exposed as signupExperienceListRoot.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.zaltafen.app.R;
import com.zaltafen.base.ui.widget.EmptyStateView;

public final class ActivitySignupExperienceListBinding implements ViewBinding {
  /**
   * Backs getRoot; bind passes the same cast root object here and to signupExperienceListRoot, so
   * the two always refer to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EmptyStateView errorState;

  @NonNull
  public final RecyclerView experienceSuggestionsList;

  @NonNull
  public final FrameLayout loadingState;

  @NonNull
  public final LinearProgressIndicator progressIndicator;

  @NonNull
  public final MaterialButton save;

  @NonNull
  public final TextView signupExperienceListMessage;

  @NonNull
  public final LinearLayout signupExperienceListRoot;

  @NonNull
  public final LinearLayout successState;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySignupExperienceListBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyStateView errorState, @NonNull RecyclerView experienceSuggestionsList,
      @NonNull FrameLayout loadingState, @NonNull LinearProgressIndicator progressIndicator,
      @NonNull MaterialButton save, @NonNull TextView signupExperienceListMessage,
      @NonNull LinearLayout signupExperienceListRoot, @NonNull LinearLayout successState,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.errorState = errorState;
    this.experienceSuggestionsList = experienceSuggestionsList;
    this.loadingState = loadingState;
    this.progressIndicator = progressIndicator;
    this.save = save;
    this.signupExperienceListMessage = signupExperienceListMessage;
    this.signupExperienceListRoot = signupExperienceListRoot;
    this.successState = successState;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupExperienceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root is not attached and its layout_ attributes get
    // no parent to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupExperienceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and the view is added by hand below, because inflating with
    // attach true would return the parent rather than the layout root, and bind needs the root
    // itself.
    View root = inflater.inflate(R.layout.activity_signup_experience_list, parent, false);
    // When attachToParent is true, parent must be non-null despite the @Nullable annotation, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignupExperienceListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the exception message then names.
    int id;
    // Each failed lookup breaks out of this block to the throw below; a complete set of views
    // leaves through the return at its end instead.
    missingId: {
      id = R.id.errorState;
      // findChildViewById searches the root's descendants and returns null when no view has the
      // ID; the result is cast to the declared type, so a view of another type with this ID throws
      // ClassCastException.
      EmptyStateView errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.experience_suggestions_list;
      RecyclerView experienceSuggestionsList = ViewBindings.findChildViewById(rootView, id);
      if (experienceSuggestionsList == null) {
        break missingId;
      }

      id = R.id.loading_state;
      FrameLayout loadingState = ViewBindings.findChildViewById(rootView, id);
      if (loadingState == null) {
        break missingId;
      }

      id = R.id.progress_indicator;
      LinearProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = R.id.save;
      MaterialButton save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.signup_experience_list_message;
      TextView signupExperienceListMessage = ViewBindings.findChildViewById(rootView, id);
      if (signupExperienceListMessage == null) {
        break missingId;
      }

      // Not looked up: this field is the root itself, so a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout signupExperienceListRoot = (LinearLayout) rootView;

      id = R.id.success_state;
      LinearLayout successState = ViewBindings.findChildViewById(rootView, id);
      if (successState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySignupExperienceListBinding((LinearLayout) rootView, errorState,
          experienceSuggestionsList, loadingState, progressIndicator, save,
          signupExperienceListMessage, signupExperienceListRoot, successState, toolbar);
    }
    // Reached only through a break; getResourceName turns the failed numeric ID into its
    // package:type/entry name, for example a name ending in id/toolbar when the toolbar lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
