/*
 * Binds the views of the aplications_list_fragment layout to typed fields. Only the three-argument
 * inflate is offered, so callers always pass the parent and the attach flag; inflate then hands
 * the new root to bind. bind finds the seven required children by ID in order and casts the root
 * to ConstraintLayout. It either returns a binding holding all of them or throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.zaltafen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltafen.app.R;
import com.zaltafen.app.error.internet.ZerocaseErrorConnectionView;
import com.zaltafen.base.ui.widget.EmptyStateView;

public final class AplicationsListFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZerocaseErrorConnectionView applicationsErrorState;

  @NonNull
  public final RecyclerView applicationsList;

  /**
   * The root ConstraintLayout itself, the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout applicationsListRoot;

  @NonNull
  public final ProgressBar applicationsLoading;

  @NonNull
  public final ProgressBar applicationsLoadingMore;

  @NonNull
  public final EmptyStateView noHiddenResultsEmptyState;

  @NonNull
  public final EmptyStateView noVisibleResultsEmptyState;

  @NonNull
  public final EmptyStateView notLoggedEmptyState;

  /**
   * Private; bind is its only caller and passes views it has already checked.
   */
  private AplicationsListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZerocaseErrorConnectionView applicationsErrorState,
      @NonNull RecyclerView applicationsList, @NonNull ConstraintLayout applicationsListRoot,
      @NonNull ProgressBar applicationsLoading, @NonNull ProgressBar applicationsLoadingMore,
      @NonNull EmptyStateView noHiddenResultsEmptyState,
      @NonNull EmptyStateView noVisibleResultsEmptyState,
      @NonNull EmptyStateView notLoggedEmptyState) {
    this.rootView = rootView;
    this.applicationsErrorState = applicationsErrorState;
    this.applicationsList = applicationsList;
    this.applicationsListRoot = applicationsListRoot;
    this.applicationsLoading = applicationsLoading;
    this.applicationsLoadingMore = applicationsLoadingMore;
    this.noHiddenResultsEmptyState = noHiddenResultsEmptyState;
    this.noVisibleResultsEmptyState = noVisibleResultsEmptyState;
    this.notLoggedEmptyState = notLoggedEmptyState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AplicationsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. Attaching happens below, so the
    // returned view is the layout root and not the parent.
    View root = inflater.inflate(R.layout.aplications_list_fragment, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AplicationsListFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // id is updated before every lookup, so breaking out of this block leaves it at the missing
    // ID, and the code after the block can report it.
    missingId: {
      id = R.id.applicationsErrorState;
      ZerocaseErrorConnectionView applicationsErrorState = ViewBindings.findChildViewById(rootView, id);
      if (applicationsErrorState == null) {
        break missingId;
      }

      id = R.id.applicationsList;
      RecyclerView applicationsList = ViewBindings.findChildViewById(rootView, id);
      if (applicationsList == null) {
        break missingId;
      }

      // Taken from the argument rather than searched for, so it cannot cause a break; id keeps the
      // applicationsList value at this point.
      ConstraintLayout applicationsListRoot = (ConstraintLayout) rootView;

      id = R.id.applicationsLoading;
      ProgressBar applicationsLoading = ViewBindings.findChildViewById(rootView, id);
      if (applicationsLoading == null) {
        break missingId;
      }

      id = R.id.applicationsLoadingMore;
      ProgressBar applicationsLoadingMore = ViewBindings.findChildViewById(rootView, id);
      if (applicationsLoadingMore == null) {
        break missingId;
      }

      id = R.id.noHiddenResultsEmptyState;
      EmptyStateView noHiddenResultsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (noHiddenResultsEmptyState == null) {
        break missingId;
      }

      id = R.id.noVisibleResultsEmptyState;
      EmptyStateView noVisibleResultsEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (noVisibleResultsEmptyState == null) {
        break missingId;
      }

      id = R.id.notLoggedEmptyState;
      EmptyStateView notLoggedEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (notLoggedEmptyState == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. rootView appears twice, as the private root
      // and as applicationsListRoot.
      return new AplicationsListFragmentBinding((ConstraintLayout) rootView,
          applicationsErrorState, applicationsList, applicationsListRoot, applicationsLoading,
          applicationsLoadingMore, noHiddenResultsEmptyState, noVisibleResultsEmptyState,
          notLoggedEmptyState);
    }
    // For example, if applicationsLoadingMore is absent, bind breaks with id equal to
    // R.id.applicationsLoadingMore, and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
