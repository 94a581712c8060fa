/*
 * Wraps the company profile activity layout, a CoordinatorLayout with a collapsing app bar, tabs,
 * a pager and empty and error state views, in typed fields. inflate builds the tree and bind
 * resolves each child by id. The header child is handed to CompanyProfileHeaderBinding.bind, so
 * its own views come back as a nested binding. companyProfileRoot and getRoot return the same
 * root. The single-argument inflate delegates with a null parent for callers without a container.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.zaltafen.app.R;
import com.zaltafen.base.ui.widget.EmptyStateView;

public final class CompanyProfileActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final EmptyStateView companyEmptySection;

  @NonNull
  public final EmptyStateView companyErrorSection;

  @NonNull
  public final ViewPager companyProfilePager;

  @NonNull
  public final CoordinatorLayout companyProfileRoot;

  /**
   * Holds the nested binding built from the header view, not the header view itself.
   */
  @NonNull
  public final CompanyProfileHeaderBinding header;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * companyEmptySection and companyErrorSection are both EmptyStateView and adjacent. Swapping
   * them in a call compiles and silently exchanges the empty and error displays.
   */
  private CompanyProfileActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull EmptyStateView companyEmptySection, @NonNull EmptyStateView companyErrorSection,
      @NonNull ViewPager companyProfilePager, @NonNull CoordinatorLayout companyProfileRoot,
      @NonNull CompanyProfileHeaderBinding header, @NonNull TabLayout tabLayout,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.companyEmptySection = companyEmptySection;
    this.companyErrorSection = companyErrorSection;
    this.companyProfilePager = companyProfilePager;
    this.companyProfileRoot = companyProfileRoot;
    this.header = header;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.company_profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyProfileActivityBinding bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.companyEmptySection;
      EmptyStateView companyEmptySection = ViewBindings.findChildViewById(rootView, id);
      if (companyEmptySection == null) {
        break missingId;
      }

      id = R.id.companyErrorSection;
      EmptyStateView companyErrorSection = ViewBindings.findChildViewById(rootView, id);
      if (companyErrorSection == null) {
        break missingId;
      }

      id = R.id.companyProfilePager;
      ViewPager companyProfilePager = ViewBindings.findChildViewById(rootView, id);
      if (companyProfilePager == null) {
        break missingId;
      }

      // Taken by cast rather than lookup, so a root that is not a CoordinatorLayout throws
      // ClassCastException, not the missing-view error.
      CoordinatorLayout companyProfileRoot = (CoordinatorLayout) rootView;

      id = R.id.header;
      // Found as a plain View because its children are bound in the next step. This check only
      // catches the header itself being absent.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs before tabLayout and toolbar are looked up, so whatever this call raises comes before
      // any check on those views.
      CompanyProfileHeaderBinding headerBinding = CompanyProfileHeaderBinding.bind(header);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new CompanyProfileActivityBinding((CoordinatorLayout) rootView, appBar,
          collapsingToolbar, companyEmptySection, companyErrorSection, companyProfilePager,
          companyProfileRoot, headerBinding, tabLayout, toolbar);
    }
    // Reached only by a break; id is the first failed lookup in the order above. For example, a
    // missing tabLayout yields a name ending in id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
