/*
 * Binds the three child views of the rating value layout to typed fields: inflate adds the
 * layout's views straight into a caller-supplied parent and then hands that parent to bind, which
 * looks each view up by ID and builds the binding. Because the parent becomes the root, getRoot
 * returns the container passed in rather than a view created here.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;

public final class RatingValueViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView ratingSecondaryText;

  @NonNull
  public final TextView ratingText;

  private RatingValueViewBinding(@NonNull View rootView, @NonNull AppCompatRatingBar ratingBar,
      @NonNull TextView ratingSecondaryText, @NonNull TextView ratingText) {
    this.rootView = rootView;
    this.ratingBar = ratingBar;
    this.ratingSecondaryText = ratingSecondaryText;
    this.ratingText = ratingText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingValueViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and it then serves as the root
    // passed to bind; a null parent fails here with a plain message instead of somewhere deeper in
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.rating_value_view, parent);
    return bind(parent);
  }

  @NonNull
  public static RatingValueViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so that, when one comes back null, breaking out of this block
    // leaves id holding exactly the missing view's ID for the error below.
    missingId: {
      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.ratingSecondaryText;
      TextView ratingSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (ratingSecondaryText == null) {
        break missingId;
      }

      id = R.id.ratingText;
      TextView ratingText = ViewBindings.findChildViewById(rootView, id);
      if (ratingText == null) {
        break missingId;
      }

      return new RatingValueViewBinding((View) rootView, ratingBar, ratingSecondaryText,
          ratingText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
