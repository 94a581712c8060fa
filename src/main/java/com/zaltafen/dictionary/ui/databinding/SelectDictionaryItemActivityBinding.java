/*
 * Binds the dictionary item selection screen's layout to typed view fields. Either inflate
 * overload creates the view tree and hands it to bind. bind looks up four children by id and stops
 * at the first missing one with a NullPointerException that names it; otherwise it builds the
 * binding. The root LinearLayout is exposed both through getRoot and as the item-layout field.
 */
package com.zaltafen.dictionary.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zaltafen.dictionary.ui.R;

public final class SelectDictionaryItemActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton autocompleteClear;

  @NonNull
  public final LinearLayout dictionaryItemLayout;

  @NonNull
  public final RecyclerView dictionaryItems;

  @NonNull
  public final EditText searchTerm;

  @NonNull
  public final MaterialToolbar toolbar;

  private SelectDictionaryItemActivityBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton autocompleteClear, @NonNull LinearLayout dictionaryItemLayout,
      @NonNull RecyclerView dictionaryItems, @NonNull EditText searchTerm,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.autocompleteClear = autocompleteClear;
    this.dictionaryItemLayout = dictionaryItemLayout;
    this.dictionaryItems = dictionaryItems;
    this.searchTerm = searchTerm;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectDictionaryItemActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDictionaryItemActivityBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; the addView below attaches it only when asked,
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.select_dictionary_item_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectDictionaryItemActivityBinding bind(@NonNull View rootView) {
    // On a missing view, "id" holds its id for the error message below.
    int id;
    missingId: {
      id = R.id.autocompleteClear;
      MaterialButton autocompleteClear = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteClear == null) {
        break missingId;
      }

      // dictionaryItemLayout is not looked up because it is the root view itself, so the root must
      // be a LinearLayout or this cast throws.
      LinearLayout dictionaryItemLayout = (LinearLayout) rootView;

      id = R.id.dictionary_items;
      RecyclerView dictionaryItems = ViewBindings.findChildViewById(rootView, id);
      if (dictionaryItems == null) {
        break missingId;
      }

      id = R.id.search_term;
      EditText searchTerm = ViewBindings.findChildViewById(rootView, id);
      if (searchTerm == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new SelectDictionaryItemActivityBinding((LinearLayout) rootView, autocompleteClear,
          dictionaryItemLayout, dictionaryItems, searchTerm, toolbar);
    }
    // This is reached only by a break, with id set to the first missing view; the message carries
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
