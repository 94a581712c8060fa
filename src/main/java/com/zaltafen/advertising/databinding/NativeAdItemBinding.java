/*
 * Binds a native ad item layout whose views are inflated straight into a caller's view group.
 * inflate adds the layout's content under parent and then binds against parent itself, so getRoot
 * returns that parent rather than a new view. bind looks up six required child views by id, in
 * field order, and fails on the first one that is absent.
 */
package com.zaltafen.advertising.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.advertising.R;
import com.zaltafen.base.ui.widget.CompanyLogoView;
import com.zaltafen.base.ui.widget.Divider;

public final class NativeAdItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView featuredNativeTitle;

  @NonNull
  public final TextView nativeGoToContent;

  @NonNull
  public final TextView nativeItemCompany;

  @NonNull
  public final CompanyLogoView nativeItemLogo;

  @NonNull
  public final Divider nativeItemSeparator;

  @NonNull
  public final TextView nativeItemTitle;

  private NativeAdItemBinding(@NonNull View rootView, @NonNull TextView featuredNativeTitle,
      @NonNull TextView nativeGoToContent, @NonNull TextView nativeItemCompany,
      @NonNull CompanyLogoView nativeItemLogo, @NonNull Divider nativeItemSeparator,
      @NonNull TextView nativeItemTitle) {
    this.rootView = rootView;
    this.featuredNativeTitle = featuredNativeTitle;
    this.nativeGoToContent = nativeGoToContent;
    this.nativeItemCompany = nativeItemCompany;
    this.nativeItemLogo = nativeItemLogo;
    this.nativeItemSeparator = nativeItemSeparator;
    this.nativeItemTitle = nativeItemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The layout content is attached directly to parent, and parent becomes the binding's root, so
   * there is no separate root view to hand back. The parent must therefore be non-null.
   */
  @NonNull
  public static NativeAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone is not enforced at run time. This explicit check turns a null parent
    // into a NullPointerException named "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.native_ad_item, parent);
    return bind(parent);
  }

  /**
   * Each lookup sets id before searching, so when a view is missing the break leaves id naming
   * that view. For example, if the logo is absent, the first three lookups succeed and the
   * exception names nativeItemLogo. ViewBindings searches the children of rootView, not rootView
   * itself.
   */
  @NonNull
  public static NativeAdItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block and reports its id below.
    int id;
    missingId: {
      id = R.id.featuredNativeTitle;
      TextView featuredNativeTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredNativeTitle == null) {
        break missingId;
      }

      id = R.id.nativeGoToContent;
      TextView nativeGoToContent = ViewBindings.findChildViewById(rootView, id);
      if (nativeGoToContent == null) {
        break missingId;
      }

      id = R.id.nativeItemCompany;
      TextView nativeItemCompany = ViewBindings.findChildViewById(rootView, id);
      if (nativeItemCompany == null) {
        break missingId;
      }

      id = R.id.nativeItemLogo;
      CompanyLogoView nativeItemLogo = ViewBindings.findChildViewById(rootView, id);
      if (nativeItemLogo == null) {
        break missingId;
      }

      id = R.id.nativeItemSeparator;
      Divider nativeItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (nativeItemSeparator == null) {
        break missingId;
      }

      id = R.id.nativeItemTitle;
      TextView nativeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (nativeItemTitle == null) {
        break missingId;
      }

      return new NativeAdItemBinding(rootView, featuredNativeTitle, nativeGoToContent,
          nativeItemCompany, nativeItemLogo, nativeItemSeparator, nativeItemTitle);
    }
    // getResourceName turns the stored numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
