/*
 * Wraps the application_list_item layout, whose root is a ConstraintLayout, in an object holding
 * ten required child views. Callers either call inflate, which builds the tree and hands its root
 * to bind, or call bind directly on a view already inflated from the same layout. bind resolves
 * the children in a fixed order and stops at the first absent one. A returned binding therefore
 * never holds a null field; bind throws instead of returning a partial binding.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zaltafen.app.R;
import com.zaltafen.base.ui.widget.CompanyLogoView;
import com.zaltafen.base.ui.widget.Divider;

public final class ApplicationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView applicationListItemCompany;

  @NonNull
  public final CompanyLogoView applicationListItemCompanyLogo;

  @NonNull
  public final TextView applicationListItemDate;

  @NonNull
  public final Divider applicationListItemDivider;

  @NonNull
  public final ImageView applicationListItemMenu;

  @NonNull
  public final MaterialButton applicationListItemOfferSearch;

  @NonNull
  public final TextView applicationListItemStatusBadge;

  @NonNull
  public final TextView applicationListItemTitle;

  @NonNull
  public final TextView applicationListUnreadBadge;

  /**
   * Barrier is a ConstraintLayout helper that is itself a View in the tree, so it is found by id
   * like the other children.
   */
  @NonNull
  public final Barrier bottomBarrier;

  private ApplicationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView applicationListItemCompany,
      @NonNull CompanyLogoView applicationListItemCompanyLogo,
      @NonNull TextView applicationListItemDate, @NonNull Divider applicationListItemDivider,
      @NonNull ImageView applicationListItemMenu,
      @NonNull MaterialButton applicationListItemOfferSearch,
      @NonNull TextView applicationListItemStatusBadge, @NonNull TextView applicationListItemTitle,
      @NonNull TextView applicationListUnreadBadge, @NonNull Barrier bottomBarrier) {
    this.rootView = rootView;
    this.applicationListItemCompany = applicationListItemCompany;
    this.applicationListItemCompanyLogo = applicationListItemCompanyLogo;
    this.applicationListItemDate = applicationListItemDate;
    this.applicationListItemDivider = applicationListItemDivider;
    this.applicationListItemMenu = applicationListItemMenu;
    this.applicationListItemOfferSearch = applicationListItemOfferSearch;
    this.applicationListItemStatusBadge = applicationListItemStatusBadge;
    this.applicationListItemTitle = applicationListItemTitle;
    this.applicationListUnreadBadge = applicationListUnreadBadge;
    this.bottomBarrier = bottomBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplicationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the item's own root for bind rather than
    // parent, while parent still provides layout params. The view is added to parent only when
    // attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.application_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationListItemBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the code after the block reports.
    int id;
    missingId: {
      id = R.id.applicationListItemCompany;
      // findChildViewById searches below rootView and returns the match already typed to the
      // variable. A view with this id but of another class fails the assignment with
      // ClassCastException rather than yielding null.
      TextView applicationListItemCompany = ViewBindings.findChildViewById(rootView, id);
      if (applicationListItemCompany == null) {
        break missingId;
      }

      id = R.id.applicationListItemCompanyLogo;
      CompanyLogoView applicationListItemCompanyLogo = ViewBindings.findChildViewById(rootView, id);
      if (applicationListItemCompanyLogo == null) {
        break missingId;
      }

      id = R.id.applicationListItemDate;
      TextView applicationListItemDate = ViewBindings.findChildViewById(rootView, id);
      if (applicationListItemDate == null) {
        break missingId;
      }

      id = R.id.applicationListItemDivider;
      Divider applicationListItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (applicationListItemDivider == null) {
        break missingId;
      }

      id = R.id.applicationListItemMenu;
      ImageView applicationListItemMenu = ViewBindings.findChildViewById(rootView, id);
      if (applicationListItemMenu == null) {
        break missingId;
      }

      // This resource id is snake_case while the field is camelCase, so a search of the layout XML
      // for the field name will not find this view.
      id = R.id.application_list_item_offer_search;
      MaterialButton applicationListItemOfferSearch = ViewBindings.findChildViewById(rootView, id);
      if (applicationListItemOfferSearch == null) {
        break missingId;
      }

      id = R.id.applicationListItemStatusBadge;
      TextView applicationListItemStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (applicationListItemStatusBadge == null) {
        break missingId;
      }

      id = R.id.applicationListItemTitle;
      TextView applicationListItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (applicationListItemTitle == null) {
        break missingId;
      }

      id = R.id.applicationListUnreadBadge;
      TextView applicationListUnreadBadge = ViewBindings.findChildViewById(rootView, id);
      if (applicationListUnreadBadge == null) {
        break missingId;
      }

      id = R.id.bottomBarrier;
      Barrier bottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarrier == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast assumes the layout root is a
      // ConstraintLayout.
      return new ApplicationListItemBinding((ConstraintLayout) rootView,
          applicationListItemCompany, applicationListItemCompanyLogo, applicationListItemDate,
          applicationListItemDivider, applicationListItemMenu, applicationListItemOfferSearch,
          applicationListItemStatusBadge, applicationListItemTitle, applicationListUnreadBadge,
          bottomBarrier);
    }
    // Example: if company, logo and date are found but the divider is absent, the break leaves id
    // set to R.id.applicationListItemDivider. getResourceName then yields a package-qualified name
    // ending in id/applicationListItemDivider, and the exception reads Missing required view with
    // ID: followed by that name. Later views are not checked, so only the first gap is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
