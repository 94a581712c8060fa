/*
 * Gives typed access to the report screen's views from the activity_competencies_report layout,
 * under a LinearLayout root. The views are a scrolling report with a name, date and list, plus
 * empty, progress and toolbar views. Both inflate variants end in bind, which resolves the seven
 * children by id one after another. It throws a NullPointerException naming the first missing view
 * instead of returning a partial binding.
 */
package com.zaltafen.competencies.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.zaltafen.base.ui.widget.EmptyStateView;
import com.zaltafen.competencies.ui.R;

public final class ActivityCompetenciesReportBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is private, so callers reach it only through that
   * method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView competenciesReport;

  @NonNull
  public final TextView competenciesReportDate;

  @NonNull
  public final RecyclerView competenciesReportList;

  @NonNull
  public final TextView competenciesReportName;

  @NonNull
  public final EmptyStateView emptyState;

  @NonNull
  public final FrameLayout progressState;

  @NonNull
  public final MaterialToolbar toolbar;

  private ActivityCompetenciesReportBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView competenciesReport, @NonNull TextView competenciesReportDate,
      @NonNull RecyclerView competenciesReportList, @NonNull TextView competenciesReportName,
      @NonNull EmptyStateView emptyState, @NonNull FrameLayout progressState,
      @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.competenciesReport = competenciesReport;
    this.competenciesReportDate = competenciesReportDate;
    this.competenciesReportList = competenciesReportList;
    this.competenciesReportName = competenciesReportName;
    this.emptyState = emptyState;
    this.progressState = progressState;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompetenciesReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetenciesReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent supply layout params; the root is
    // then added by hand when attachToParent is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_competencies_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetenciesReportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A null lookup breaks to the code after this block with id still holding the missing view's
    // id, so one throw serves all seven checks.
    missingId: {
      id = R.id.competenciesReport;
      NestedScrollView competenciesReport = ViewBindings.findChildViewById(rootView, id);
      if (competenciesReport == null) {
        break missingId;
      }

      // Snake-case ids such as this one still map to camelCase fields.
      id = R.id.competencies_report_date;
      TextView competenciesReportDate = ViewBindings.findChildViewById(rootView, id);
      if (competenciesReportDate == null) {
        break missingId;
      }

      id = R.id.competencies_report_list;
      RecyclerView competenciesReportList = ViewBindings.findChildViewById(rootView, id);
      if (competenciesReportList == null) {
        break missingId;
      }

      id = R.id.competencies_report_name;
      TextView competenciesReportName = ViewBindings.findChildViewById(rootView, id);
      if (competenciesReportName == null) {
        break missingId;
      }

      id = R.id.emptyState;
      EmptyStateView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      // progressState is checked after emptyState; when both are missing, only emptyState is
      // reported.
      id = R.id.progressState;
      FrameLayout progressState = ViewBindings.findChildViewById(rootView, id);
      if (progressState == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the root cast fails with ClassCastException
      // if bind gets a view that is not a LinearLayout.
      return new ActivityCompetenciesReportBinding((LinearLayout) rootView, competenciesReport,
          competenciesReportDate, competenciesReportList, competenciesReportName, emptyState,
          progressState, toolbar);
    }
    // For example, a missing emptyState yields a message ending in the full resource name of that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
