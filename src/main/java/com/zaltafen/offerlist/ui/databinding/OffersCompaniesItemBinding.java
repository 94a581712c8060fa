/*
 * Binds a linear layout that holds a RecyclerView, so callers reach the list through the typed
 * companiesList field. inflate creates the layout without attaching it, adds it to parent only on
 * request, and passes it to bind. bind finds the list by id or throws naming that id.
 */
package com.zaltafen.offerlist.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.offerlist.ui.R;

public final class OffersCompaniesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView companiesList;

  private OffersCompaniesItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView companiesList) {
    this.rootView = rootView;
    this.companiesList = companiesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OffersCompaniesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offers_companies_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OffersCompaniesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // With a single required child, companiesList is the only id that can appear in the failure
      // message; a root that is not a LinearLayout makes the cast below throw ClassCastException.
      id = R.id.companiesList;
      RecyclerView companiesList = ViewBindings.findChildViewById(rootView, id);
      if (companiesList == null) {
        break missingId;
      }

      return new OffersCompaniesItemBinding((LinearLayout) rootView, companiesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
