/*
 * Inflates the activity_edit_cover_letter layout, whose root must be a RelativeLayout, and exposes
 * its EditText as etCoverLetter. inflate hands the inflated view to bind, which checks that both
 * the text field and the toolbar exist before constructing the binding, and otherwise throws
 * naming the first missing id.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zaltafen.mobile.android.R;

public final class ActivityEditCoverLetterBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCoverLetter;

  /**
   * Called only from bind once both lookups have succeeded.
   */
  private ActivityEditCoverLetterBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCoverLetter, @NonNull ItemToolbarSimpleBinding toolbar) {
    this.rootView = rootView;
    this.etCoverLetter = etCoverLetter;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditCoverLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditCoverLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below so bind receives the layout
    // root.
    View root = inflater.inflate(R.layout.activity_edit_cover_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditCoverLetterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.et_coverLetter;
      EditText etCoverLetter = rootView.findViewById(id);
      if (etCoverLetter == null) {
        break missingId;
      }

      // The toolbar is checked after the text field, so if both are absent the message names
      // et_coverLetter.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ItemToolbarSimpleBinding binding_toolbar = ItemToolbarSimpleBinding.bind(toolbar);

      // The RelativeLayout cast happens only after both lookups succeed, so a root of another type
      // passes the lookups and then fails with ClassCastException.
      return new ActivityEditCoverLetterBinding((RelativeLayout) rootView, etCoverLetter,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
