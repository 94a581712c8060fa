/*
 * View binding for the rich_picker_bottom_sheet layout, whose root is a FrameLayout holding a
 * close ImageView, a draggable holder view and a RecyclerView of items. inflate creates the layout
 * without attaching it, optionally adds it to parent, and then calls bind. bind looks up the three
 * children in order and throws NullPointerException naming the first one not found.
 */
package com.zaltafen.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.base.ui.R;

public final class RichPickerBottomSheetBinding implements ViewBinding {

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView pickerClose;

  @NonNull
  public final View pickerDraggableHolder;

  @NonNull
  public final RecyclerView pickerItems;

  private RichPickerBottomSheetBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView pickerClose, @NonNull View pickerDraggableHolder,
      @NonNull RecyclerView pickerItems) {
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
  public static RichPickerBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent only supplies layout parameters and attaching
    // happens below only when requested.
    View root = inflater.inflate(R.layout.rich_picker_bottom_sheet, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on it.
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
      ImageView pickerClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pickerClose == null) {
        break missingId;
      }

      id = R.id.pickerDraggableHolder;
      View pickerDraggableHolder = ViewBindings.findChildViewById(rootView, id);
      if (pickerDraggableHolder == null) {
        break missingId;
      }

      id = R.id.pickerItems;
      RecyclerView pickerItems = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (pickerItems == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException.
      return new RichPickerBottomSheetBinding((FrameLayout) rootView, pickerClose,
          pickerDraggableHolder, pickerItems);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
