/*
 * Binds the cover-letter fragment layout to typed view fields. inflate builds the view tree and
 * passes its root to bind. bind checks five children by id in a fixed order and returns a binding
 * only when all of them are present. The first absent child ends the search and produces a
 * NullPointerException carrying that view's resource name. The section field and the root are the
 * same SectionCardLayout object.
 */
package com.zaltafen.coverletter.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.base.ui.widget.richpicker.RichPickerView;
import com.zaltafen.base.ui.widget.sectioncardlayout.SectionCardLayout;
import com.zaltafen.coverletter.ui.R;

public final class FragmentApplicationCoverletterBinding implements ViewBinding {
  @NonNull
  private final SectionCardLayout rootView;

  @NonNull
  public final TextView applicationCoverLetterBody;

  @NonNull
  public final FrameLayout applicationCoverLetterLoading;

  @NonNull
  public final RichPickerView applicationCoverLetterPicker;

  @NonNull
  public final LinearLayout applicationCoverLetterPreview;

  @NonNull
  public final SectionCardLayout applicationCoverLetterSection;

  @NonNull
  public final LinearLayout applicationCoverLetterSelector;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentApplicationCoverletterBinding(@NonNull SectionCardLayout rootView,
      @NonNull TextView applicationCoverLetterBody,
      @NonNull FrameLayout applicationCoverLetterLoading,
      @NonNull RichPickerView applicationCoverLetterPicker,
      @NonNull LinearLayout applicationCoverLetterPreview,
      @NonNull SectionCardLayout applicationCoverLetterSection,
      @NonNull LinearLayout applicationCoverLetterSelector) {
    this.rootView = rootView;
    this.applicationCoverLetterBody = applicationCoverLetterBody;
    this.applicationCoverLetterLoading = applicationCoverLetterLoading;
    this.applicationCoverLetterPicker = applicationCoverLetterPicker;
    this.applicationCoverLetterPreview = applicationCoverLetterPreview;
    this.applicationCoverLetterSection = applicationCoverLetterSection;
    this.applicationCoverLetterSelector = applicationCoverLetterSelector;
  }

  @Override
  @NonNull
  public SectionCardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicationCoverletterBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps the returned root the inflated layout;
    // with attachToParent true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_application_coverletter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicationCoverletterBinding bind(@NonNull View rootView) {
    // On a missing view, "id" holds its id for the error message below.
    int id;
    // Checks run in the order written, so if both the body and the picker are missing, id ends on
    // the body's id and the error names the body.
    missingId: {
      id = R.id.applicationCoverLetterBody;
      TextView applicationCoverLetterBody = ViewBindings.findChildViewById(rootView, id);
      if (applicationCoverLetterBody == null) {
        break missingId;
      }

      id = R.id.applicationCoverLetterLoading;
      FrameLayout applicationCoverLetterLoading = ViewBindings.findChildViewById(rootView, id);
      if (applicationCoverLetterLoading == null) {
        break missingId;
      }

      id = R.id.applicationCoverLetterPicker;
      RichPickerView applicationCoverLetterPicker = ViewBindings.findChildViewById(rootView, id);
      if (applicationCoverLetterPicker == null) {
        break missingId;
      }

      id = R.id.applicationCoverLetterPreview;
      LinearLayout applicationCoverLetterPreview = ViewBindings.findChildViewById(rootView, id);
      if (applicationCoverLetterPreview == null) {
        break missingId;
      }

      // The root itself serves as the section; the cast fails with ClassCastException if the
      // layout root is not a SectionCardLayout.
      SectionCardLayout applicationCoverLetterSection = (SectionCardLayout) rootView;

      id = R.id.applicationCoverLetterSelector;
      LinearLayout applicationCoverLetterSelector = ViewBindings.findChildViewById(rootView, id);
      if (applicationCoverLetterSelector == null) {
        break missingId;
      }

      // The root and section arguments are the same object, cast twice.
      return new FragmentApplicationCoverletterBinding((SectionCardLayout) rootView,
          applicationCoverLetterBody, applicationCoverLetterLoading, applicationCoverLetterPicker,
          applicationCoverLetterPreview, applicationCoverLetterSection,
          applicationCoverLetterSelector);
    }
    // This is reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
