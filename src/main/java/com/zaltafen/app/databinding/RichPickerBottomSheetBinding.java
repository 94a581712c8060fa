/*
 * Binds the bottom-sheet picker layout, whose root is a FrameLayout holding a close icon, a drag
 * handle view and a RecyclerView of items. inflate creates the layout detached, optionally adds it
 * to parent, and then passes the new root to bind. bind requires all three IDs and throws, naming
 * the first missing one.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import net.zaltafen.mobile.android.R;

public final class RichPickerBottomSheetBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView pickerClose;

  @NonNull
  public final View pickerDraggableHolder;

  @NonNull
  public final RecyclerView pickerItems;

  private RichPickerBottomSheetBinding(@NonNull FrameLayout rootView, @NonNull ImageView pickerClose,
      @NonNull View pickerDraggableHolder, @NonNull RecyclerView pickerItems) {
    this.rootView = rootView;
    this.pickerClose = pickerClose;
    this.pickerDraggableHolder = pickerDraggableHolder;
    this.pickerItems = pickerItems;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RichPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater derive layout parameters from
    // parent without attaching. Attaching happens in the next step only when asked, so the root
    // handed to bind is always the inflated layout itself.
    View root = inflater.inflate(R.layout.rich_picker_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RichPickerBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pickerClose;
      ImageView pickerClose = rootView.findViewById(id);
      if (pickerClose == null) {
        break missingId;
      }

      id = R.id.pickerDraggableHolder;
      View pickerDraggableHolder = rootView.findViewById(id);
      if (pickerDraggableHolder == null) {
        break missingId;
      }

      id = R.id.pickerItems;
      RecyclerView pickerItems = rootView.findViewById(id);
      if (pickerItems == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind does not have a FrameLayout
      // as its root. getRoot relies on this cast to return the narrower type.
      return new RichPickerBottomSheetBinding((FrameLayout) rootView, pickerClose,
          pickerDraggableHolder, pickerItems);
    }
    // Reports the ID held in id at the moment of the break, i.e. the first of pickerClose,
    // pickerDraggableHolder or pickerItems that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
