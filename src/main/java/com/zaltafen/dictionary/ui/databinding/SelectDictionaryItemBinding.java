/*
 * Binds a layout made of a single TextView that is both the root and the item field; bind does no
 * id lookups and only casts the root.
 */
package com.zaltafen.dictionary.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zaltafen.dictionary.ui.R;

public final class SelectDictionaryItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView dictionaryItem;

  private SelectDictionaryItemBinding(@NonNull TextView rootView,
      @NonNull TextView dictionaryItem) {
    this.rootView = rootView;
    this.dictionaryItem = dictionaryItem;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDictionaryItemBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.select_dictionary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDictionaryItemBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit check is the only guard against a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The item field and the root are the same TextView; a root of another type makes this cast
    // throw ClassCastException.
    TextView dictionaryItem = (TextView) rootView;

    return new SelectDictionaryItemBinding((TextView) rootView, dictionaryItem);
  }
}
