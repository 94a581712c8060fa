/*
 * Binds the picker_bottom_sheet layout: a FrameLayout root with an ImageView, a plain View and a
 * RecyclerView. inflate builds the sheet unattached, adds it to parent on request, and passes it
 * to bind. bind resolves the three children in the order pickerClose, pickerDraggableHolder,
 * pickerItems and builds the holder only if all exist. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;

public final class PickerBottomSheetBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView pickerClose;

  /**
   * This field is declared as a plain View, so a view of any class with this ID satisfies the
   * lookup.
   */
  @NonNull
  public final View pickerDraggableHolder;

  @NonNull
  public final RecyclerView pickerItems;

  private PickerBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull ImageView pickerClose,
      @NonNull View pickerDraggableHolder, @NonNull RecyclerView pickerItems) {
    this.rootView = rootView;
    this.pickerClose = pickerClose;
    this.pickerDraggableHolder = pickerDraggableHolder;
    this.pickerItems = pickerItems;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_bottom_sheet, parent, false);
    // A null parent is allowed only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pickerClose;
      ImageView pickerClose = ViewBindings.findChildViewById(rootView, id);
      if (pickerClose == null) {
        break missingId;
      }

      id = R.id.pickerDraggableHolder;
      View pickerDraggableHolder = ViewBindings.findChildViewById(rootView, id);
      if (pickerDraggableHolder == null) {
        break missingId;
      }

      id = R.id.pickerItems;
      // The list is found last, so its ID is reported only when the close icon and the holder view
      // were both found.
      RecyclerView pickerItems = ViewBindings.findChildViewById(rootView, id);
      if (pickerItems == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three children are found.
      return new PickerBottomSheetBinding((FrameLayout) rootView, pickerClose,
          pickerDraggableHolder, pickerItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
