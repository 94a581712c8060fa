/*
 * Binds one alert row: a FrameLayout root with date and name texts and a menu icon. inflate builds
 * the row detached, attaches it only on request, and then calls bind. bind finds the three views
 * in order and builds the instance, or throws with the name of the first missing ID.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import net.zaltafen.mobile.android.R;

public final class RowAlertItemBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView name;

  private RowAlertItemBinding(@NonNull FrameLayout rootView, @NonNull TextView date,
      @NonNull ImageView menu, @NonNull TextView name) {
    this.rootView = rootView;
    this.date = date;
    this.menu = menu;
    this.name = name;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAlertItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout parameters but not attached. The optional addView below
    // makes attaching explicit, and the root passed to bind is always the row itself.
    View root = inflater.inflate(R.layout.row_alert_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAlertItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order date, menu, name. A layout missing both menu and name is reported
    // as missing menu.
    missingId: {
      id = R.id.date;
      TextView date = rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Casting the root to FrameLayout fails with ClassCastException for any other root type,
      // even when all three child views were found.
      return new RowAlertItemBinding((FrameLayout) rootView, date, menu, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
