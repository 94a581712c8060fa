/*
 * Binds the views of the item_section_header layout to typed fields, so callers avoid repeated id
 * lookups. inflate adds the layout's views into the given parent and then binds that parent. bind
 * looks up each required child id in a fixed order and builds the binding only if all ten are
 * found. The first id that is not found is reported by resource name in a NullPointerException, so
 * a layout missing any view fails at bind time rather than on later field access.
 */
package com.zaltafen.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.zaltafen.base.ui.R;
import com.zaltafen.base.ui.widget.Divider;

/**
 * A view binding for the {@link R.layout#item_section_header} layout resource file.
 */
public final class ItemSectionHeaderBinding implements ViewBinding {
  /**
   * The view the lookups ran against. After inflate this is the parent that was passed in, not a
   * new view.
   */
  @NonNull
  private final View rootView;

  /**
   * Each public field is final and non-null, because bind throws before construction if any lookup
   * fails.
   */
  @NonNull
  public final ImageView headerItemActionBadge;

  @NonNull
  public final AppCompatImageView headerItemActionIcon;

  @NonNull
  public final FrameLayout headerItemActionIconParent;

  @NonNull
  public final FrameLayout headerItemActionParent;

  @NonNull
  public final MaterialButton headerItemActionText;

  @NonNull
  public final FrameLayout headerItemActionTextParent;

  @NonNull
  public final Divider headerItemSeparator;

  @NonNull
  public final LinearLayout headerTexts;

  @NonNull
  public final TextView listSectionHeaderSubTitle;

  @NonNull
  public final TextView listSectionHeaderTitle;

  /**
   * Private, so instances come only from bind, which has already found every argument.
   */
  private ItemSectionHeaderBinding(@NonNull View rootView,
      @NonNull ImageView headerItemActionBadge, @NonNull AppCompatImageView headerItemActionIcon,
      @NonNull FrameLayout headerItemActionIconParent,
      @NonNull FrameLayout headerItemActionParent, @NonNull MaterialButton headerItemActionText,
      @NonNull FrameLayout headerItemActionTextParent, @NonNull Divider headerItemSeparator,
      @NonNull LinearLayout headerTexts, @NonNull TextView listSectionHeaderSubTitle,
      @NonNull TextView listSectionHeaderTitle) {
    this.rootView = rootView;
    this.headerItemActionBadge = headerItemActionBadge;
    this.headerItemActionIcon = headerItemActionIcon;
    this.headerItemActionIconParent = headerItemActionIconParent;
    this.headerItemActionParent = headerItemActionParent;
    this.headerItemActionText = headerItemActionText;
    this.headerItemActionTextParent = headerItemActionTextParent;
    this.headerItemSeparator = headerItemSeparator;
    this.headerTexts = headerTexts;
    this.listSectionHeaderSubTitle = listSectionHeaderSubTitle;
    this.listSectionHeaderTitle = listSectionHeaderTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view given to bind. After inflate this is the parent, which may also hold other
    // children.
    return rootView;
  }

  @NonNull
  public static ItemSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here.
    if (parent == null) {
      throw new NullPointerException("parent");
    }    inflater.inflate(R.layout.item_section_header, parent);
    // Inflating with a non-null root attaches the layout to the parent, so the ids are searched
    // under the parent itself.
    return bind(parent);
  }

  @NonNull
  public static ItemSectionHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's ability to design a performant approach to
    // constructing the view binding. This approach requires a linear discovery of the package
    // private fields in the root View in order to build the ID map, which can then be used to bind
    // views to the correct fields efficiently.
    int id;
    // The labeled block lets any failed lookup break straight to the error path below, skipping
    // construction.
    missingId: {
      // id is set before each lookup, so after a break it still holds the id that was not found.
      id = R.id.headerItemActionBadge;
      // The result is cast to the declared type, so a view of another type with this id throws
      // ClassCastException.
      ImageView headerItemActionBadge = ViewBindings.findChildViewById(rootView, id);
      if (headerItemActionBadge == null) {
        break missingId;
      }

      id = R.id.headerItemActionIcon;
      AppCompatImageView headerItemActionIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerItemActionIcon == null) {
        break missingId;
      }

      id = R.id.headerItemActionIconParent;
      FrameLayout headerItemActionIconParent = ViewBindings.findChildViewById(rootView, id);
      if (headerItemActionIconParent == null) {
        break missingId;
      }

      id = R.id.headerItemActionParent;
      FrameLayout headerItemActionParent = ViewBindings.findChildViewById(rootView, id);
      if (headerItemActionParent == null) {
        break missingId;
      }

      id = R.id.headerItemActionText;
      MaterialButton headerItemActionText = ViewBindings.findChildViewById(rootView, id);
      if (headerItemActionText == null) {
        break missingId;
      }

      id = R.id.headerItemActionTextParent;
      FrameLayout headerItemActionTextParent = ViewBindings.findChildViewById(rootView, id);
      if (headerItemActionTextParent == null) {
        break missingId;
      }

      id = R.id.headerItemSeparator;
      Divider headerItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (headerItemSeparator == null) {
        break missingId;
      }

      id = R.id.headerTexts;
      LinearLayout headerTexts = ViewBindings.findChildViewById(rootView, id);
      if (headerTexts == null) {
        break missingId;
      }

      id = R.id.listSectionHeaderSubTitle;
      TextView listSectionHeaderSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (listSectionHeaderSubTitle == null) {
        break missingId;
      }

      id = R.id.listSectionHeaderTitle;
      TextView listSectionHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (listSectionHeaderTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new ItemSectionHeaderBinding(rootView, headerItemActionBadge, headerItemActionIcon,
          headerItemActionIconParent, headerItemActionParent, headerItemActionText,
          headerItemActionTextParent, headerItemSeparator, headerTexts, listSectionHeaderSubTitle,
          listSectionHeaderTitle);
    }
    // getResourceName gives the full package:type/name form, so the message names the exact
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups run in field order, so only the first missing view is named, and no partial binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
