/*
 * Shows the visible applications by reusing the shared list fragment and its controller, supplying
 * only what differs: it asks the controller for visible entries, builds the adapter with the HIDE
 * action and toggles its own empty-state view. While resumed it listens on the injected bus. A
 * newly unhidden application reloads the list, a newly hidden one only rechecks the empty state,
 * and a load-more event asks the parent for more items. The bus must be injected before onResume
 * runs, since registration uses it.
 */
package com.zaltafen.app.applicationslist.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;

import butterknife.BindView;

import com.zaltafen.app.R;
import com.zaltafen.app.applicationslist.view.adapter.ApplicationsListAdapter;
import com.zaltafen.app.applicationslist.view.controller.ApplicationsListController;
import com.zaltafen.app.applicationslist.view.event.LoadMoreApplicationsEvent;
import com.zaltafen.app.applicationslist.view.event.NewHiddenApplicationEvent;
import com.zaltafen.app.applicationslist.view.event.NewUnhiddenApplicationEvent;
import com.zaltafen.app.applicationslist.view.model.ApplicationsListViewModel;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class VisibleApplicationsListFragment extends ApplicationsListFragment implements ApplicationsListController.View {

    @Inject
    Bus bus;

    @BindView(R.id.zero_found)
    View zeroFound;

    /**
     * The Bundle is empty but still set, so getArguments returns a non-null Bundle.
     */
    public static VisibleApplicationsListFragment createFragment() {
        Bundle args = new Bundle();

        VisibleApplicationsListFragment fragment = new VisibleApplicationsListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registering after the parent's onResume and unregistering before its onPause keeps event
        // delivery to the resumed window.
        bus.register(this);
    }

    @Override
    public void onPause() {
        bus.unregister(this);
        super.onPause();
    }

    @Subscribe
    public void loadMoreItemsReceiver(LoadMoreApplicationsEvent event) {
        onUserNeedsMoreItems();
    }

    @Subscribe
    public void onNewUnhiddenApplicationDetected(NewUnhiddenApplicationEvent event) {
        // An unhide adds an entry here, so the list is fetched again; true is passed through
        // unchanged to the parent's loader.
        doGetApplications(true);
    }

    @Subscribe
    public void onNewHiddenApplicationDetected(NewHiddenApplicationEvent event) {
        // Only the empty state is rechecked here, with no reload.
        checkZeroCase();
    }

    @Override
    public ApplicationsListAdapter initAdapter(List<ApplicationsListViewModel> visibleApplications, int updatedApplications) {
        // HIDE picks this list's row action; the bus and controller are handed to the adapter.
        ApplicationsListAdapter adapter = new ApplicationsListAdapter(
                getActivity(),
                visibleApplications,
                updatedApplications,
                bus,
                controller,
                ApplicationsListAdapter.ButtonAction.HIDE);
        return adapter;
    }

    @Override
    public void requestApplications() {
        controller.requestVisibleApplications();
    }

    @Override
    public void displayZeroCase(boolean icons) {
        // Each time the empty state turns on it fades in; GONE, unlike INVISIBLE, also frees its
        // layout space.
        if (icons) {
            zeroFound.setVisibility(View.VISIBLE);
            zeroFound.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));

        } else {
            zeroFound.setVisibility(View.GONE);

        }
    }
}
