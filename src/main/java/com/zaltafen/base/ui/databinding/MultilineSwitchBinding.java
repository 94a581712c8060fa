/*
 * View binding for the multiline_switch layout, holding its subtitle TextView and titleSwitch
 * SwitchMaterial. inflate attaches the layout's views to the given parent and binds against that
 * parent, so the parent becomes the root. bind looks up each required child by ID and throws
 * NullPointerException naming the first one missing.
 */
package com.zaltafen.base.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.zaltafen.base.ui.R;

public final class MultilineSwitchBinding implements ViewBinding {

  @NonNull
  private final View rootView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final SwitchMaterial titleSwitch;

  private MultilineSwitchBinding(@NonNull View rootView, @NonNull TextView subtitle,
      @NonNull SwitchMaterial titleSwitch) {
    this.rootView = rootView;
    this.subtitle = subtitle;
    this.titleSwitch = titleSwitch;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MultilineSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because @NonNull is only an annotation; a null parent fails here with the
    // message parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.multiline_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static MultilineSwitchBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the missing view's ID, so the error below
    // can name it.
    missingId: {
      id = R.id.subtitle;
      TextView subtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.titleSwitch;
      SwitchMaterial titleSwitch = (SwitchMaterial) ViewBindings.findChildViewById(rootView, id);
      if (titleSwitch == null) {
        break missingId;
      }

      return new MultilineSwitchBinding(rootView, subtitle, titleSwitch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
