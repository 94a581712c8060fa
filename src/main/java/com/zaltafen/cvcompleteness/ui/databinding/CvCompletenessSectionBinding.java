/*
 * Holds typed references to the views of the cv_completeness_section layout so callers can reach
 * them without repeated ID lookups. inflate builds the view tree from that layout and hands it to
 * bind. bind finds each required child by ID, stops at the first one that is absent, and otherwise
 * passes them all to the private constructor. Every field is final and set once there, so a
 * binding object stays tied to the one view tree it was built from. The root is exposed twice,
 * through getRoot and through cvCompletenessRoot, and both refer to the same LinearLayout.
 */
package com.zaltafen.cvcompleteness.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zaltafen.cvcompleteness.ui.R;
import com.zaltafen.cvcompleteness.ui.widget.CvCompletenessPageIndicator;
import com.zaltafen.cvcompleteness.ui.widget.CvCompletenessProgressBar;

public final class CvCompletenessSectionBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is the same object stored in
   * cvCompletenessRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager2 cvCompletenessActions;

  @NonNull
  public final CvCompletenessPageIndicator cvCompletenessActionsPageIndicator;

  @NonNull
  public final ImageButton cvCompletenessExpand;

  @NonNull
  public final TextView cvCompletenessHeader;

  @NonNull
  public final CvCompletenessProgressBar cvCompletenessProgressBar;

  @NonNull
  public final LinearLayout cvCompletenessRoot;

  private CvCompletenessSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager2 cvCompletenessActions,
      @NonNull CvCompletenessPageIndicator cvCompletenessActionsPageIndicator,
      @NonNull ImageButton cvCompletenessExpand, @NonNull TextView cvCompletenessHeader,
      @NonNull CvCompletenessProgressBar cvCompletenessProgressBar,
      @NonNull LinearLayout cvCompletenessRoot) {
    this.rootView = rootView;
    this.cvCompletenessActions = cvCompletenessActions;
    this.cvCompletenessActionsPageIndicator = cvCompletenessActionsPageIndicator;
    this.cvCompletenessExpand = cvCompletenessExpand;
    this.cvCompletenessHeader = cvCompletenessHeader;
    this.cvCompletenessProgressBar = cvCompletenessProgressBar;
    this.cvCompletenessRoot = cvCompletenessRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CvCompletenessSectionBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies layout
    // parameters here. Attaching is done by addView below, which requires parent to be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cv_completeness_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CvCompletenessSectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id is updated before each lookup so that, on any break, it still holds the view that was not
    // found. For example, if the header is absent, the three earlier lookups have succeeded, id
    // holds cv_completeness_header, and the error reports that name.
    missingId: {
      id = R.id.cv_completeness_actions;
      ViewPager2 cvCompletenessActions = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletenessActions == null) {
        break missingId;
      }

      id = R.id.cv_completeness_actions_page_indicator;
      CvCompletenessPageIndicator cvCompletenessActionsPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletenessActionsPageIndicator == null) {
        break missingId;
      }

      id = R.id.cv_completeness_expand;
      ImageButton cvCompletenessExpand = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletenessExpand == null) {
        break missingId;
      }

      id = R.id.cv_completeness_header;
      TextView cvCompletenessHeader = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletenessHeader == null) {
        break missingId;
      }

      id = R.id.cv_completeness_progress_bar;
      CvCompletenessProgressBar cvCompletenessProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (cvCompletenessProgressBar == null) {
        break missingId;
      }

      // Not searched for among the children: the root view itself is cast and reused, so a root
      // that is not a LinearLayout fails here with ClassCastException.
      LinearLayout cvCompletenessRoot = (LinearLayout) rootView;

      return new CvCompletenessSectionBinding((LinearLayout) rootView, cvCompletenessActions,
          cvCompletenessActionsPageIndicator, cvCompletenessExpand, cvCompletenessHeader,
          cvCompletenessProgressBar, cvCompletenessRoot);
    }
    // Reached only after a break. getResourceName turns the numeric ID into its package:type/name
    // form, so the message names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
