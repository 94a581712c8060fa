/*
 * Binds the competencies fragment layout to typed view fields. inflate creates the view tree from
 * a LayoutInflater and passes its root to bind. bind looks up each required child by id and builds
 * the binding, or throws a NullPointerException naming the first id it could not find. The root
 * view also serves as the cover-letter section, so the layout's root must be a SectionCardLayout.
 */
package com.zaltafen.competencies.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.base.ui.widget.richpicker.RichPickerView;
import com.zaltafen.base.ui.widget.sectioncardlayout.SectionCardLayout;
import com.zaltafen.competencies.ui.R;

public final class FragmentApplicationCompetenciesBinding implements ViewBinding {
  @NonNull
  private final SectionCardLayout rootView;

  @NonNull
  public final RichPickerView applicationCompetenciesPicker;

  @NonNull
  public final SectionCardLayout applicationCoverLetterSection;

  @NonNull
  public final ProgressBar progressState;

  private FragmentApplicationCompetenciesBinding(@NonNull SectionCardLayout rootView,
      @NonNull RichPickerView applicationCompetenciesPicker,
      @NonNull SectionCardLayout applicationCoverLetterSection, @NonNull ProgressBar progressState) {
    this.rootView = rootView;
    this.applicationCompetenciesPicker = applicationCompetenciesPicker;
    this.applicationCoverLetterSection = applicationCoverLetterSection;
    this.progressState = progressState;
  }

  @Override
  @NonNull
  public SectionCardLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplicationCompetenciesBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching means bind always receives the layout root itself rather than
    // the parent; attaching, when requested, is a separate addView call.
    View root = inflater.inflate(R.layout.fragment_application_competencies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplicationCompetenciesBinding bind(@NonNull View rootView) {
    // On a missing view, "id" holds its id for the error message below.
    int id;
    // A failed lookup leaves this labeled block early, skipping the constructor and falling
    // through to the throw below.
    missingId: {
      id = R.id.applicationCompetenciesPicker;
      RichPickerView applicationCompetenciesPicker = ViewBindings.findChildViewById(rootView, id);
      if (applicationCompetenciesPicker == null) {
        break missingId;
      }

      // There is no lookup here because the section is the root view; the cast throws
      // ClassCastException if the root is another type.
      SectionCardLayout applicationCoverLetterSection = (SectionCardLayout) rootView;

      id = R.id.progressState;
      ProgressBar progressState = ViewBindings.findChildViewById(rootView, id);
      if (progressState == null) {
        break missingId;
      }

      return new FragmentApplicationCompetenciesBinding((SectionCardLayout) rootView,
          applicationCompetenciesPicker, applicationCoverLetterSection, progressState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
