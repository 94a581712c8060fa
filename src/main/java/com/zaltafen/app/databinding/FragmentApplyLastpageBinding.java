/*
 * Holds typed references to the seven required children of fragment_apply_lastpage, whose root is
 * a ScrollView: a body layout, two FrameLayout sections, a CV picker, a single CV row, a loading
 * bar and another FrameLayout. inflate produces the tree and passes its root to bind. bind
 * resolves the children in field order and fails with NullPointerException on the first absent
 * one, so no field is null on a returned binding.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;
import com.zaltafen.base.ui.widget.richpicker.RichPickerView;
import com.zaltafen.base.ui.widget.richpicker.RichRowView;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class FragmentApplyLastpageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout applyLastPageBody;

  @NonNull
  public final FrameLayout applyLastPageCompetenciesSection;

  @NonNull
  public final FrameLayout applyLastPageCoverLetterSection;

  /**
   * Both applyLastPageCvPicker and applyLastPageSingleCv must exist in the layout for bind to
   * succeed; the binding itself does not choose between them.
   */
  @NonNull
  public final RichPickerView applyLastPageCvPicker;

  @NonNull
  public final SmoothProgressBar applyLastPageLoading;

  @NonNull
  public final RichRowView applyLastPageSingleCv;

  @NonNull
  public final FrameLayout uploadCvFragmentLayout;

  private FragmentApplyLastpageBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout applyLastPageBody,
      @NonNull FrameLayout applyLastPageCompetenciesSection,
      @NonNull FrameLayout applyLastPageCoverLetterSection,
      @NonNull RichPickerView applyLastPageCvPicker,
      @NonNull SmoothProgressBar applyLastPageLoading, @NonNull RichRowView applyLastPageSingleCv,
      @NonNull FrameLayout uploadCvFragmentLayout) {
    this.rootView = rootView;
    this.applyLastPageBody = applyLastPageBody;
    this.applyLastPageCompetenciesSection = applyLastPageCompetenciesSection;
    this.applyLastPageCoverLetterSection = applyLastPageCoverLetterSection;
    this.applyLastPageCvPicker = applyLastPageCvPicker;
    this.applyLastPageLoading = applyLastPageLoading;
    this.applyLastPageSingleCv = applyLastPageSingleCv;
    this.uploadCvFragmentLayout = uploadCvFragmentLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyLastpageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the ScrollView root rather than parent, while
    // parent still supplies layout params. The root is added to parent only when attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_apply_lastpage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyLastpageBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it names the view that was not found rather
    // than the last one that was.
    int id;
    missingId: {
      id = R.id.applyLastPageBody;
      // findChildViewById looks beneath rootView, not at rootView itself, and returns null when no
      // descendant carries the id.
      LinearLayout applyLastPageBody = ViewBindings.findChildViewById(rootView, id);
      if (applyLastPageBody == null) {
        break missingId;
      }

      id = R.id.applyLastPageCompetenciesSection;
      FrameLayout applyLastPageCompetenciesSection = ViewBindings.findChildViewById(rootView, id);
      if (applyLastPageCompetenciesSection == null) {
        break missingId;
      }

      id = R.id.applyLastPageCoverLetterSection;
      FrameLayout applyLastPageCoverLetterSection = ViewBindings.findChildViewById(rootView, id);
      if (applyLastPageCoverLetterSection == null) {
        break missingId;
      }

      id = R.id.applyLastPageCvPicker;
      RichPickerView applyLastPageCvPicker = ViewBindings.findChildViewById(rootView, id);
      if (applyLastPageCvPicker == null) {
        break missingId;
      }

      id = R.id.applyLastPageLoading;
      SmoothProgressBar applyLastPageLoading = ViewBindings.findChildViewById(rootView, id);
      if (applyLastPageLoading == null) {
        break missingId;
      }

      id = R.id.applyLastPageSingleCv;
      RichRowView applyLastPageSingleCv = ViewBindings.findChildViewById(rootView, id);
      if (applyLastPageSingleCv == null) {
        break missingId;
      }

      id = R.id.uploadCvFragmentLayout;
      FrameLayout uploadCvFragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (uploadCvFragmentLayout == null) {
        break missingId;
      }

      // Reached after all seven lookups succeed; the cast requires the inflated root to be a
      // ScrollView.
      return new FragmentApplyLastpageBinding((ScrollView) rootView, applyLastPageBody,
          applyLastPageCompetenciesSection, applyLastPageCoverLetterSection, applyLastPageCvPicker,
          applyLastPageLoading, applyLastPageSingleCv, uploadCvFragmentLayout);
    }
    // Example: if the body and both sections are found but applyLastPageCvPicker is absent, id
    // still equals R.id.applyLastPageCvPicker. The thrown message is then Missing required view
    // with ID: plus its package-qualified resource name ending in id/applyLastPageCvPicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
