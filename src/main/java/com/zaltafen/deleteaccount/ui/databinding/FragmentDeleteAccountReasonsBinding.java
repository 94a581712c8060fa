/*
 * Turns an already-inflated delete-account reasons screen into typed, non-null view references.
 * bind looks up each required child by id under the root, in a fixed order, and passes the results
 * to the private constructor. The root FrameLayout is stored twice: once as rootView for getRoot,
 * and once as the public deleteAccountReasonsRoot. If any lookup returns null, bind stops at that
 * view and throws with its resource name.
 */
package com.zaltafen.deleteaccount.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.zaltafen.base.ui.widget.EmptyStateView;
import com.zaltafen.deleteaccount.ui.R;

public final class FragmentDeleteAccountReasonsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as deleteAccountReasonsRoot, because bind passes
   * the same cast root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar deleteAccountLoading;

  @NonNull
  public final RecyclerView deleteAccountReasons;

  @NonNull
  public final MaterialButton deleteAccountReasonsCancel;

  @NonNull
  public final TextInputLayout deleteAccountReasonsCommentField;

  @NonNull
  public final TextInputEditText deleteAccountReasonsCommentFieldEditText;

  @NonNull
  public final NestedScrollView deleteAccountReasonsContent;

  @NonNull
  public final EmptyStateView deleteAccountReasonsContentErrorState;

  @NonNull
  public final MaterialButton deleteAccountReasonsContinue;

  /**
   * This is the root view itself, cast in bind, not a child found by id.
   */
  @NonNull
  public final FrameLayout deleteAccountReasonsRoot;

  /**
   * Private, so bind is the only way to build an instance, and every field has already passed its
   * null check.
   */
  private FragmentDeleteAccountReasonsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar deleteAccountLoading, @NonNull RecyclerView deleteAccountReasons,
      @NonNull MaterialButton deleteAccountReasonsCancel,
      @NonNull TextInputLayout deleteAccountReasonsCommentField,
      @NonNull TextInputEditText deleteAccountReasonsCommentFieldEditText,
      @NonNull NestedScrollView deleteAccountReasonsContent,
      @NonNull EmptyStateView deleteAccountReasonsContentErrorState,
      @NonNull MaterialButton deleteAccountReasonsContinue,
      @NonNull FrameLayout deleteAccountReasonsRoot) {
    this.rootView = rootView;
    this.deleteAccountLoading = deleteAccountLoading;
    this.deleteAccountReasons = deleteAccountReasons;
    this.deleteAccountReasonsCancel = deleteAccountReasonsCancel;
    this.deleteAccountReasonsCommentField = deleteAccountReasonsCommentField;
    this.deleteAccountReasonsCommentFieldEditText = deleteAccountReasonsCommentFieldEditText;
    this.deleteAccountReasonsContent = deleteAccountReasonsContent;
    this.deleteAccountReasonsContentErrorState = deleteAccountReasonsContentErrorState;
    this.deleteAccountReasonsContinue = deleteAccountReasonsContinue;
    this.deleteAccountReasonsRoot = deleteAccountReasonsRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in declaration order, so when several views are absent, only the first one tried
   * is reported.
   */
  @NonNull
  public static FragmentDeleteAccountReasonsBinding bind(@NonNull View rootView) {
    // Holds the last id attempted. It stays set after a break, so the error below can name it.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw. For
    // example, if deleteAccountReasonsCancel is absent, id equals R.id.deleteAccountReasonsCancel
    // at the break, and the message names that resource.
    missingId: {
      id = R.id.deleteAccountLoading;
      ProgressBar deleteAccountLoading = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountLoading == null) {
        break missingId;
      }

      id = R.id.deleteAccountReasons;
      RecyclerView deleteAccountReasons = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountReasons == null) {
        break missingId;
      }

      id = R.id.deleteAccountReasonsCancel;
      MaterialButton deleteAccountReasonsCancel = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountReasonsCancel == null) {
        break missingId;
      }

      id = R.id.deleteAccountReasonsCommentField;
      TextInputLayout deleteAccountReasonsCommentField = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountReasonsCommentField == null) {
        break missingId;
      }

      id = R.id.deleteAccountReasonsCommentFieldEditText;
      TextInputEditText deleteAccountReasonsCommentFieldEditText = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountReasonsCommentFieldEditText == null) {
        break missingId;
      }

      id = R.id.deleteAccountReasonsContent;
      NestedScrollView deleteAccountReasonsContent = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountReasonsContent == null) {
        break missingId;
      }

      id = R.id.deleteAccountReasonsContentErrorState;
      EmptyStateView deleteAccountReasonsContentErrorState = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountReasonsContentErrorState == null) {
        break missingId;
      }

      id = R.id.deleteAccountReasonsContinue;
      MaterialButton deleteAccountReasonsContinue = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountReasonsContinue == null) {
        break missingId;
      }

      // Unchecked cast: a root that is not a FrameLayout fails here with ClassCastException
      // instead of the missing-view error.
      FrameLayout deleteAccountReasonsRoot = (FrameLayout) rootView;

      return new FragmentDeleteAccountReasonsBinding((FrameLayout) rootView, deleteAccountLoading,
          deleteAccountReasons, deleteAccountReasonsCancel, deleteAccountReasonsCommentField,
          deleteAccountReasonsCommentFieldEditText, deleteAccountReasonsContent,
          deleteAccountReasonsContentErrorState, deleteAccountReasonsContinue,
          deleteAccountReasonsRoot);
    }
    // getResourceName returns the full "package:type/entry" form, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
