/*
 * Wraps the bottom-sheet alert layout, whose LinearLayout root contains a title, body text, cancel
 * and OK buttons and a drag-handle image. Callers either inflate the layout or pass an existing
 * tree to bind. bind resolves all five ids in order and either returns a binding or throws naming
 * the first one absent. The body and the two buttons are exposed as public fields.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.zaltafen.mobile.android.R;

public final class DialogAutomaticAlertBottomSheetBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns it so the caller can show the whole sheet
   * content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogAutomaticAlertBody;

  @NonNull
  public final Button dialogAutomaticAlertCancel;

  @NonNull
  public final Button dialogAutomaticAlertOk;

  private DialogAutomaticAlertBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogAutomaticAlertBody, @NonNull Button dialogAutomaticAlertCancel,
      @NonNull Button dialogAutomaticAlertOk, @NonNull TextView dialogAutomaticAlertTitle,
      @NonNull ImageView pickerDraggableHolder) {
    this.rootView = rootView;
    this.dialogAutomaticAlertBody = dialogAutomaticAlertBody;
    this.dialogAutomaticAlertCancel = dialogAutomaticAlertCancel;
    this.dialogAutomaticAlertOk = dialogAutomaticAlertOk;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller is responsible for placing getRoot.
   */
  @NonNull
  public static DialogAutomaticAlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutomaticAlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it; addView below does that only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_automatic_alert_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView and casts rootView to LinearLayout only at the end, after every id
   * has been found.
   */
  @NonNull
  public static DialogAutomaticAlertBottomSheetBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.dialogAutomaticAlertBody;
      TextView dialogAutomaticAlertBody = rootView.findViewById(id);
      if (dialogAutomaticAlertBody == null) {
        break missingId;
      }

      id = R.id.dialogAutomaticAlertCancel;
      Button dialogAutomaticAlertCancel = rootView.findViewById(id);
      if (dialogAutomaticAlertCancel == null) {
        break missingId;
      }

      id = R.id.dialogAutomaticAlertOk;
      Button dialogAutomaticAlertOk = rootView.findViewById(id);
      if (dialogAutomaticAlertOk == null) {
        break missingId;
      }

      id = R.id.dialogAutomaticAlertTitle;
      TextView dialogAutomaticAlertTitle = rootView.findViewById(id);
      if (dialogAutomaticAlertTitle == null) {
        break missingId;
      }

      // The drag-handle image is required too; a layout without it fails here with its id.
      id = R.id.pickerDraggableHolder;
      ImageView pickerDraggableHolder = rootView.findViewById(id);
      if (pickerDraggableHolder == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every lookup and then throws ClassCastException
      // at this cast.
      return new DialogAutomaticAlertBottomSheetBinding((LinearLayout) rootView,
          dialogAutomaticAlertBody, dialogAutomaticAlertCancel, dialogAutomaticAlertOk,
          dialogAutomaticAlertTitle, pickerDraggableHolder);
    }
    // Reached only via a break; a missing OK button, for example, yields a name of the form
    // package:id/dialogAutomaticAlertOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
