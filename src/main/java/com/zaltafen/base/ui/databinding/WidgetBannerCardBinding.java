package com.zaltafen.base.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.base.ui.R;

/**
 * A view binding for the {@link R.layout#widget_banner_card} layout resource file.
 */
public final class WidgetBannerCardBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView bannerBody;

  @NonNull
  public final AppCompatImageView bannerIcon;

  /**
   * Private; bind is the only entry point and checks both views first.
   */
  private WidgetBannerCardBinding(@NonNull View rootView, @NonNull TextView bannerBody,
      @NonNull AppCompatImageView bannerIcon) {
    this.rootView = rootView;
    this.bannerBody = bannerBody;
    this.bannerIcon = bannerIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This binding has no inflate, so callers inflate the layout themselves and pass its root.
   */
  @NonNull
  public static WidgetBannerCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiler's ability to design a performant approach to
    // constructing the view binding. This approach requires a linear discovery of the package
    // private fields in the root View in order to build the ID map, which can then be used to bind
    // views to the correct fields efficiently.
    int id;
    // The id of the first missing view stays in id for the error message.
    missingId: {
      id = R.id.banner_body;
      TextView bannerBody = ViewBindings.findChildViewById(rootView, id);
      if (bannerBody == null) {
        break missingId;
      }

      id = R.id.banner_icon;
      AppCompatImageView bannerIcon = ViewBindings.findChildViewById(rootView, id);
      if (bannerIcon == null) {
        break missingId;
      }

      // Only reached when both the body and the icon are present.
      return new WidgetBannerCardBinding(rootView, bannerBody, bannerIcon);
    }
    // Turns the id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
