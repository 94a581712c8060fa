/*
 * Gives typed access to the two required children of the application_recommendations_item layout,
 * a RecyclerView and a section header, under a LinearLayout root. inflate creates the tree and
 * delegates to bind, which finds both children by id and throws NullPointerException if either is
 * absent.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;
import com.zaltafen.base.ui.widget.header.SectionHeaderItemView;

public final class ApplicationRecommendationsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final SectionHeaderItemView title;

  private ApplicationRecommendationsItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView items, @NonNull SectionHeaderItemView title) {
    this.rootView = rootView;
    this.items = items;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationRecommendationsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the layout root, not parent. It is
    // then added to parent only when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.application_recommendations_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationRecommendationsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // items is checked before title, so when both are absent the exception names items.
      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.title;
      SectionHeaderItemView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ApplicationRecommendationsItemBinding((LinearLayout) rootView, items, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
