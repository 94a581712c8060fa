/*
 * Gives typed access to the name dialog's single text input, built from
 * edit_cover_letter_name_dialog either by inflating it or by binding a tree that already exists;
 * bind throws if the input is absent.
 */
package com.zaltafen.coverletter.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.zaltafen.coverletter.ui.R;

public final class EditCoverLetterNameDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextInputLayout coverLetterName;

  private EditCoverLetterNameDialogBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextInputLayout coverLetterName) {
    this.rootView = rootView;
    this.coverLetterName = coverLetterName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EditCoverLetterNameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditCoverLetterNameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_cover_letter_name_dialog, parent, false);
    // The parent only supplies layout params during inflation; the root is attached afterwards and
    // only on request, and a null parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditCoverLetterNameDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.coverLetterName;
      TextInputLayout coverLetterName = ViewBindings.findChildViewById(rootView, id);
      if (coverLetterName == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayoutCompat, otherwise it throws
      // ClassCastException.
      return new EditCoverLetterNameDialogBinding((LinearLayoutCompat) rootView, coverLetterName);
    }
    // This is reached only by breaking out of the block above, so id is coverLetterName, and its
    // numeric value becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
