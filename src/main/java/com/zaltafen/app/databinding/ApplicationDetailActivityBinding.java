/*
 * Binds the application_detail_activity layout, whose root is a LinearLayout, to typed fields,
 * including a nested ApplicationDetailContentBinding for the child with ID content. inflate
 * inflates the layout and passes its root to bind. bind checks each required child in order and
 * hands the content child to ApplicationDetailContentBinding.bind before going on to the remaining
 * views. A missing view at either level ends in a NullPointerException naming the first absent ID,
 * so a returned binding always holds every view, nested ones included.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zaltafen.app.R;
import com.zaltafen.app.error.internet.ZerocaseErrorConnectionView;
import com.zaltafen.base.ui.widget.EmptyStateView;

public final class ApplicationDetailActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView applicationDetailContent;

  @NonNull
  public final LinearLayout applicationDetailRoot;

  /**
   * A binding rather than a view: its views are reached through this object, and its own getRoot
   * is the child with ID content.
   */
  @NonNull
  public final ApplicationDetailContentBinding content;

  @NonNull
  public final EmptyStateView errorState;

  @NonNull
  public final ZerocaseErrorConnectionView noInternetState;

  /**
   * A ComposeView hosts Jetpack Compose content inside this view hierarchy; this binding only
   * exposes it and sets no content on it.
   */
  @NonNull
  public final ComposeView recommendations;

  @NonNull
  public final Button showSimilarOffersStickyButton;

  @NonNull
  public final ComposeView similarOffers;

  @NonNull
  public final MaterialToolbar toolbar;

  private ApplicationDetailActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollView applicationDetailContent, @NonNull LinearLayout applicationDetailRoot,
      @NonNull ApplicationDetailContentBinding content, @NonNull EmptyStateView errorState,
      @NonNull ZerocaseErrorConnectionView noInternetState, @NonNull ComposeView recommendations,
      @NonNull Button showSimilarOffersStickyButton, @NonNull ComposeView similarOffers,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.applicationDetailContent = applicationDetailContent;
    this.applicationDetailRoot = applicationDetailRoot;
    this.content = content;
    this.errorState = errorState;
    this.noInternetState = noInternetState;
    this.recommendations = recommendations;
    this.showSimilarOffersStickyButton = showSimilarOffersStickyButton;
    this.similarOffers = similarOffers;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the caller places getRoot itself.
   */
  @NonNull
  public static ApplicationDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplicationDetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root, which bind needs;
    // attaching is handled by the branch below.
    View root = inflater.inflate(R.layout.application_detail_activity, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplicationDetailActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is set before each lookup so that, after a break, it names the missing view.
    missingId: {
      id = R.id.applicationDetailContent;
      ScrollView applicationDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (applicationDetailContent == null) {
        break missingId;
      }

      // The root doubles as applicationDetailRoot. A root that is not a LinearLayout fails here
      // with ClassCastException, before any later lookup runs.
      LinearLayout applicationDetailRoot = (LinearLayout) rootView;

      id = R.id.content;
      // Looked up as a plain View because its typed form is the nested binding built next.
      View content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException naming the missing inner ID, so such a
      // failure never reaches this method's message. It also casts content to LinearLayout.
      ApplicationDetailContentBinding binding_content = ApplicationDetailContentBinding.bind(content);

      id = R.id.errorState;
      EmptyStateView errorState = ViewBindings.findChildViewById(rootView, id);
      if (errorState == null) {
        break missingId;
      }

      id = R.id.noInternetState;
      ZerocaseErrorConnectionView noInternetState = ViewBindings.findChildViewById(rootView, id);
      if (noInternetState == null) {
        break missingId;
      }

      id = R.id.recommendations;
      ComposeView recommendations = ViewBindings.findChildViewById(rootView, id);
      if (recommendations == null) {
        break missingId;
      }

      id = R.id.showSimilarOffersStickyButton;
      Button showSimilarOffersStickyButton = ViewBindings.findChildViewById(rootView, id);
      if (showSimilarOffersStickyButton == null) {
        break missingId;
      }

      id = R.id.similarOffers;
      ComposeView similarOffers = ViewBindings.findChildViewById(rootView, id);
      if (similarOffers == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Built only after all eight lookups and the nested bind have succeeded.
      return new ApplicationDetailActivityBinding((LinearLayout) rootView,
          applicationDetailContent, applicationDetailRoot, binding_content, errorState,
          noInternetState, recommendations, showSimilarOffersStickyButton, similarOffers, toolbar);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
