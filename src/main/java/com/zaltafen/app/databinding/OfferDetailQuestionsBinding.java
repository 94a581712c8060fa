/*
 * Binds the offer_detail_questions layout, whose only required view is the offerQuestionsBody
 * text. inflate attaches the layout to the given parent and binds the parent as root. bind throws
 * a NullPointerException naming the id if that text view is missing.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;

public final class OfferDetailQuestionsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView offerQuestionsBody;

  private OfferDetailQuestionsBinding(@NonNull View rootView,
      @NonNull TextView offerQuestionsBody) {
    this.rootView = rootView;
    this.offerQuestionsBody = offerQuestionsBody;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferDetailQuestionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null parent at run time, so this check fails fast with a
    // message naming the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.offer_detail_questions, parent);
    return bind(parent);
  }

  @NonNull
  public static OfferDetailQuestionsBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block; the id is kept in a local so the error path
    // can turn it into a resource name.
    int id = R.id.offerQuestionsBody;
    TextView offerQuestionsBody = ViewBindings.findChildViewById(rootView, id);
    if (offerQuestionsBody == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new OfferDetailQuestionsBinding(rootView, offerQuestionsBody);
  }
}
