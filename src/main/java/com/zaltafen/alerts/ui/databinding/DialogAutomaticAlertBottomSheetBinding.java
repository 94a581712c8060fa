/*
 * Binds the five views of the dialog_automatic_alert_bottom_sheet layout, whose root is a
 * LinearLayout: two text views, OK and cancel buttons and the pickerDraggableHolder image. It
 * offers three entry points that funnel into one check. The one-argument inflate forwards to the
 * three-argument inflate with no parent, which inflates the layout and calls bind, and bind can
 * also be given an existing view tree. bind resolves the children in a fixed order and throws on
 * the first one absent, so a returned binding always has every field set.
 */
package com.zaltafen.alerts.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.alerts.ui.R;

public final class DialogAutomaticAlertBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogAutomaticAlertBody;

  @NonNull
  public final Button dialogAutomaticAlertCancel;

  @NonNull
  public final Button dialogAutomaticAlertOk;

  @NonNull
  public final TextView dialogAutomaticAlertTitle;

  @NonNull
  public final ImageView pickerDraggableHolder;

  private DialogAutomaticAlertBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogAutomaticAlertBody, @NonNull Button dialogAutomaticAlertCancel,
      @NonNull Button dialogAutomaticAlertOk, @NonNull TextView dialogAutomaticAlertTitle,
      @NonNull ImageView pickerDraggableHolder) {
    this.rootView = rootView;
    this.dialogAutomaticAlertBody = dialogAutomaticAlertBody;
    this.dialogAutomaticAlertCancel = dialogAutomaticAlertCancel;
    this.dialogAutomaticAlertOk = dialogAutomaticAlertOk;
    this.dialogAutomaticAlertTitle = dialogAutomaticAlertTitle;
    this.pickerDraggableHolder = pickerDraggableHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no ViewGroup to build layout parameters from, so layout_
   * attributes on the root element are not applied. Passing false also avoids the addView call
   * that would need a parent.
   */
  @NonNull
  public static DialogAutomaticAlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout parameters to the inflater. Attaching is done here with
   * addView rather than by the inflater, and it requires parent to be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static DialogAutomaticAlertBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_automatic_alert_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutomaticAlertBottomSheetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Checks run body, cancel, OK, title, then pickerDraggableHolder. If, for instance, both
    // buttons are missing, id is left at R.id.dialogAutomaticAlertCancel and only that name
    // appears in the message.
    missingId: {
      id = R.id.dialogAutomaticAlertBody;
      TextView dialogAutomaticAlertBody = ViewBindings.findChildViewById(rootView, id);
      if (dialogAutomaticAlertBody == null) {
        break missingId;
      }

      id = R.id.dialogAutomaticAlertCancel;
      Button dialogAutomaticAlertCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogAutomaticAlertCancel == null) {
        break missingId;
      }

      id = R.id.dialogAutomaticAlertOk;
      Button dialogAutomaticAlertOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogAutomaticAlertOk == null) {
        break missingId;
      }

      id = R.id.dialogAutomaticAlertTitle;
      TextView dialogAutomaticAlertTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogAutomaticAlertTitle == null) {
        break missingId;
      }

      id = R.id.pickerDraggableHolder;
      ImageView pickerDraggableHolder = ViewBindings.findChildViewById(rootView, id);
      if (pickerDraggableHolder == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after all five lookups, so a root of another type that
      // still contains these children fails with a ClassCastException rather than the missing-view
      // error.
      return new DialogAutomaticAlertBottomSheetBinding((LinearLayout) rootView,
          dialogAutomaticAlertBody, dialogAutomaticAlertCancel, dialogAutomaticAlertOk,
          dialogAutomaticAlertTitle, pickerDraggableHolder);
    }
    // getResourceName resolves the int id against the root's resources, so the message shows a
    // readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
