/*
 * Wraps a MaterialToolbar that is itself the bound view, so bind needs no id lookup; the screen
 * bindings above create one from the view found under their toolbar id.
 */
package com.zaltafen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.MaterialToolbar;

public final class ItemToolbarSimpleBinding {
  @NonNull
  private final MaterialToolbar rootView;

  private ItemToolbarSimpleBinding(@NonNull MaterialToolbar rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToolbarSimpleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A view that is not a MaterialToolbar fails this cast with ClassCastException.
    return new ItemToolbarSimpleBinding((MaterialToolbar) rootView);
  }
}
