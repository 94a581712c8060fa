/*
 * Wraps the view tree of the layout activity_search, exposing its app bar, toolbar, keyword input,
 * province spinner, search button and two inner layouts as typed fields. inflate builds the tree
 * from the layout resource and can add it to a parent, then passes the root to bind. bind resolves
 * the views one id at a time and throws with the first absent id. The root is reachable both
 * through getRoot and through searchRoot, which hold the same LinearLayout.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.zaltafen.app.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as searchRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final MaterialButton autocompleteClear;

  /**
   * An AutoCompleteTextView, so the keyword field can show suggestions from whatever adapter a
   * caller sets on it.
   */
  @NonNull
  public final AutoCompleteTextView autocompleteKeyword;

  @NonNull
  public final LinearLayout commonLastWeekForm;

  @NonNull
  public final LinearLayout commonLastWeekList;

  @NonNull
  public final ImageView icProvince;

  @NonNull
  public final TextView listSectionHeaderTitle;

  /**
   * A Spinner, so a province is picked through an adapter rather than typed.
   */
  @NonNull
  public final Spinner province;

  @NonNull
  public final Button searchButton;

  /**
   * Taken by casting the root in bind, not by an id search below it.
   */
  @NonNull
  public final LinearLayout searchRoot;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivitySearchBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull MaterialButton autocompleteClear, @NonNull AutoCompleteTextView autocompleteKeyword,
      @NonNull LinearLayout commonLastWeekForm, @NonNull LinearLayout commonLastWeekList,
      @NonNull ImageView icProvince, @NonNull TextView listSectionHeaderTitle,
      @NonNull Spinner province, @NonNull Button searchButton, @NonNull LinearLayout searchRoot,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.autocompleteClear = autocompleteClear;
    this.autocompleteKeyword = autocompleteKeyword;
    this.commonLastWeekForm = commonLastWeekForm;
    this.commonLastWeekList = commonLastWeekList;
    this.icProvince = icProvince;
    this.listSectionHeaderTitle = listSectionHeaderTitle;
    this.province = province;
    this.searchButton = searchButton;
    this.searchRoot = searchRoot;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params are not derived from any container, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params only. Adding the root to it is a separate step.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      // A true flag with a null parent makes this call throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    // The order below decides which id the error reports. For example, if both province and
    // toolbar are absent, province is checked first and named.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.autocompleteClear;
      MaterialButton autocompleteClear = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteClear == null) {
        break missingId;
      }

      id = R.id.autocompleteKeyword;
      AutoCompleteTextView autocompleteKeyword = ViewBindings.findChildViewById(rootView, id);
      if (autocompleteKeyword == null) {
        break missingId;
      }

      id = R.id.commonLastWeekForm;
      LinearLayout commonLastWeekForm = ViewBindings.findChildViewById(rootView, id);
      if (commonLastWeekForm == null) {
        break missingId;
      }

      id = R.id.commonLastWeekList;
      LinearLayout commonLastWeekList = ViewBindings.findChildViewById(rootView, id);
      if (commonLastWeekList == null) {
        break missingId;
      }

      // The layout id uses an underscore (ic_province), while the field name is icProvince.
      id = R.id.ic_province;
      ImageView icProvince = ViewBindings.findChildViewById(rootView, id);
      if (icProvince == null) {
        break missingId;
      }

      id = R.id.listSectionHeaderTitle;
      TextView listSectionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (listSectionHeaderTitle == null) {
        break missingId;
      }

      id = R.id.province;
      Spinner province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.search_button;
      Button searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      // Throws ClassCastException when the tree's root is not a LinearLayout. Because the cast
      // sits between lookups, views checked before it are already known present.
      LinearLayout searchRoot = (LinearLayout) rootView;

      // Checked after the root cast, so an absent toolbar is only reported once the root type is
      // known correct.
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as searchRoot.
      return new ActivitySearchBinding((LinearLayout) rootView, appbar, autocompleteClear,
          autocompleteKeyword, commonLastWeekForm, commonLastWeekList, icProvince,
          listSectionHeaderTitle, province, searchButton, searchRoot, toolbar);
    }
    // getResourceName converts the id recorded before the break into a package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
