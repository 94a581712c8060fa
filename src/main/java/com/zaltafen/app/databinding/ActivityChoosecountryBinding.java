package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaltafen.app.choosecountry.view.widget.CountryCardView;
import com.zaltafen.app.R;

/**
 * Binding for activity_choosecountry: the two country cards and the skip, log in and sign up buttons.
 */
public final class ActivityChoosecountryBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCardView countryCardSpain;

  @NonNull
  public final CountryCardView countryCardItaly;

  @NonNull
  public final Button countrySkip;

  @NonNull
  public final Button countryLogin;

  @NonNull
  public final Button countrySignup;

  private ActivityChoosecountryBinding(@NonNull LinearLayout rootView, @NonNull CountryCardView countryCardSpain, @NonNull CountryCardView countryCardItaly, @NonNull Button countrySkip, @NonNull Button countryLogin, @NonNull Button countrySignup) {
    this.rootView = rootView;
    this.countryCardSpain = countryCardSpain;
    this.countryCardItaly = countryCardItaly;
    this.countrySkip = countrySkip;
    this.countryLogin = countryLogin;
    this.countrySignup = countrySignup;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosecountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosecountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params from it. Attaching is done by
    // hand below, so parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_choosecountry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosecountryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Views are looked up in this order, so when several are missing only the first one's id is
      // reported.
      id = R.id.countryCardSpain;
      CountryCardView countryCardSpain = rootView.findViewById(id);
      if (countryCardSpain == null) {
        break missingId;
      }

      id = R.id.countryCardItaly;
      CountryCardView countryCardItaly = rootView.findViewById(id);
      if (countryCardItaly == null) {
        break missingId;
      }

      id = R.id.countrySkip;
      Button countrySkip = rootView.findViewById(id);
      if (countrySkip == null) {
        break missingId;
      }

      id = R.id.countryLogin;
      Button countryLogin = rootView.findViewById(id);
      if (countryLogin == null) {
        break missingId;
      }

      id = R.id.countrySignup;
      Button countrySignup = rootView.findViewById(id);
      if (countrySignup == null) {
        break missingId;
      }

      // The root itself must be the layout's LinearLayout. Any other view type fails this cast
      // with a ClassCastException.
      return new ActivityChoosecountryBinding((LinearLayout) rootView, countryCardSpain, countryCardItaly, countrySkip, countryLogin, countrySignup);
    }
    // Reached only through a break, while id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
