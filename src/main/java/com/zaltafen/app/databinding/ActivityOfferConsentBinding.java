package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zaltafen.app.R;
import com.zaltafen.app.error.internet.ZerocaseErrorConnectionView;

/**
 * Binding for the offer consent screen (layout activity_offer_consent).
 */
public final class ActivityOfferConsentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final WebView offerConsentWebview;

  @NonNull
  public final ZerocaseErrorConnectionView zerocaseInternet;

  private ActivityOfferConsentBinding(@NonNull View rootView, @NonNull WebView offerConsentWebview,
      @NonNull ZerocaseErrorConnectionView zerocaseInternet) {
    this.rootView = rootView;
    this.offerConsentWebview = offerConsentWebview;
    this.zerocaseInternet = zerocaseInternet;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the layout params declared on the XML root are not applied until
    // it is attached somewhere.
    return bind(inflater.inflate(R.layout.activity_offer_consent, null, false));
  }

  @NonNull
  public static ActivityOfferConsentBinding bind(@NonNull View rootView) {
    // Both lookups run before the check, and the message names only the layout, not which of the
    // two views is absent.
    WebView offerConsentWebview = rootView.findViewById(R.id.offer_consent_webview);
    ZerocaseErrorConnectionView zerocaseInternet = rootView.findViewById(R.id.zerocase_internet);
    if (offerConsentWebview == null || zerocaseInternet == null) {
      throw new NullPointerException("Missing required view in activity_offer_consent");
    }
    // No cast here, because the root is kept as a plain View.
    return new ActivityOfferConsentBinding(rootView, offerConsentWebview, zerocaseInternet);
  }
}
