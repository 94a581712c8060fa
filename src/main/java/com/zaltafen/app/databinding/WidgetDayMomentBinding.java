/*
 * Binds the day-moment widget layout, a Lottie animation view and a TextView, to typed fields.
 * inflate places the layout's views directly into the given parent and then binds that parent, so
 * the parent is the binding's root; bind looks up both children by ID and throws with the resource
 * name of the first one it cannot find.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zaltafen.app.R;

public final class WidgetDayMomentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieAnimationView dayMomentImage;

  @NonNull
  public final TextView dayMomentText;

  private WidgetDayMomentBinding(@NonNull View rootView,
      @NonNull LottieAnimationView dayMomentImage, @NonNull TextView dayMomentText) {
    this.rootView = rootView;
    this.dayMomentImage = dayMomentImage;
    this.dayMomentText = dayMomentText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDayMomentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, since the inflated views have nowhere to go and the same
    // parent is needed as the root for bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.widget_day_moment, parent);
    return bind(parent);
  }

  @NonNull
  public static WidgetDayMomentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.dayMomentImage;
      LottieAnimationView dayMomentImage = ViewBindings.findChildViewById(rootView, id);
      if (dayMomentImage == null) {
        break missingId;
      }

      id = R.id.dayMomentText;
      TextView dayMomentText = ViewBindings.findChildViewById(rootView, id);
      if (dayMomentText == null) {
        break missingId;
      }

      return new WidgetDayMomentBinding((View) rootView, dayMomentImage, dayMomentText);
    }
    // Reached only by breaking out of the block above, when id still holds the ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
