/*
 * Builds the flat list of view models that the applications screen shows, one page at a time.
 * requestApplications sends the next page number to the use case and advances the counter. The
 * callback then merges each result into the shared applications list: it clears or trims that
 * list, groups items into updated and not-updated sections with header rows, adds a load-more
 * marker, and notifies the view. The view must be set before any result arrives and before
 * visibility changes, because it is used without a null check. Flags and the last-access timestamp
 * live in the default SharedPreferences.
 */
package com.zaltafen.app.applicationslist.view.controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zaltafen.app.applicationdetail.domain.usecase.ChangeApplicationVisibilityUseCase;
import com.zaltafen.app.applicationslist.domain.controller.ApplicationsLoadedCallback;
import com.zaltafen.app.applicationslist.domain.model.ApplicationsListModel;
import com.zaltafen.app.applicationslist.domain.model.ApplicationsListResult;
import com.zaltafen.app.applicationslist.domain.usecase.ObtainApplicationsListUseCase;
import com.zaltafen.app.applicationslist.view.mapper.ApplicationsListViewMapper;
import com.zaltafen.app.applicationslist.view.model.ApplicationsListViewModel;
import com.zaltafen.app.base.daggerutils.ForApplication;
import com.zaltafen.app.base.utils.PaginationHelper;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.view.fragment.Pagination;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

public class ApplicationsListController implements Pagination {

	public static final String PREFERENCE_SHOULD_CHECK_APPLICATION_EVENTS="shouldCheckApplicationsEvents";
	public static final String PREFERENCE_LAST_APPLICATIONSLIST_ACCESSDATE_AS_TIMESTAMP="lastApplicationsListAccessDateAsTimestamp";

	ApplicationsListViewMapper mapper;
	private final Context context;
	private final ChangeApplicationVisibilityUseCase changeApplicationVisibilityUseCase;
	private final ZaltaFenClickTracker zaltaFenClickTracker;
	private ObtainApplicationsListUseCase applicationsListJob;

	private View view;

	private Xiti xiti;


	/**
	 * This is the list the screen renders; getApplications hands out this same instance. The two
	 * lists below are scratch space, cleared on every callback.
	 */
	List<ApplicationsListViewModel> applications = new ArrayList<ApplicationsListViewModel>();
	List<ApplicationsListViewModel> applications_updated = new ArrayList<ApplicationsListViewModel>();
	List<ApplicationsListViewModel> applications_notUpdated = new ArrayList<ApplicationsListViewModel>();

	public interface View {
		void updateApplicationList();
		void applicationsLoaded(int updatedApplications);

	}

    /**
     * Being static, one marker item is shared by every controller instance. It is appended last
     * while more pages remain and removed before the next page is added.
     */
    private static ApplicationsListViewModel loadMore =  new ApplicationsListViewModel();

	/**
	 * Holds the page number of the next request, not the last one received; it starts at 1.
	 */
	private int nextPage = 1;
	
	@Inject
	public ApplicationsListController(@ForApplication Context context, ObtainApplicationsListUseCase applicationsListJob, ApplicationsListViewMapper mapper,
									  ChangeApplicationVisibilityUseCase changeApplicationVisibilityUseCase, Xiti xiti, ZaltaFenClickTracker zaltaFenClickTracker) {
		this.context = context;
		this.applicationsListJob = applicationsListJob;
		this.mapper = mapper;
		this.changeApplicationVisibilityUseCase = changeApplicationVisibilityUseCase;
		this.xiti = xiti;
		this.zaltaFenClickTracker = zaltaFenClickTracker;
	}

	private ApplicationsLoadedCallback applicationsLoadedCallback=new ApplicationsLoadedCallback() {
		@Override
		public void applicationsLoaded(ApplicationsListResult models) {

			// Example: a request for page 1 moves nextPage to 2, so a page-1 result matches 2-1
			// and the list is cleared. A page-3 result while nextPage is 4 only drops the
			// load-more marker. A result for an older page skips both steps and is simply
			// appended.
			if(models.getCurrentPage() == nextPage-1){
				if(models.getCurrentPage() == 1){
					if(applications == null){
						applications = new ArrayList<ApplicationsListViewModel>();
					}else{
						applications.clear();
					}
				}else{
					applications.remove(loadMore);
				}
			}

			applications_updated.clear();
			applications_notUpdated.clear();
			ApplicationsListViewModel vm;

            //Date of the last applications list access
			Date lastApplicationsAccessDate = getLastApplicationsListAccessDate();

			for (ApplicationsListModel m : models.getApplications()) {
				vm = mapper.convert(m, lastApplicationsAccessDate);
				// An item counts as updated only if it is flagged updated and its status allows
				// notifying the change; every other item goes to the second group.
				if(vm.isUpdated() && vm.getStatus().isNotifiableAsNewApplicationChange()){
					applications_updated.add(vm);
				}else
					applications_notUpdated.add(vm);
			}

			// UPDATED
			if(!applications_updated.isEmpty()){
				// A header row carries no application id, which is why changeApplicationVisibility
				// skips it.
				vm = new ApplicationsListViewModel();
				vm.setUpdated(true);
				vm.setHeader(true);
				applications.add(vm);
				applications.addAll(applications_updated);
			}

			// NOT UPDATED
			if(!applications_notUpdated.isEmpty()){
				// The not-updated header appears only when this page also has updated items.
				// Headers are built per page, so a later page can add its own headers further down
				// the list.
				if(!applications_updated.isEmpty()){
					vm = new ApplicationsListViewModel();
					vm.setUpdated(false);
					vm.setHeader(true);
					applications.add(vm);
				}
				applications.addAll(applications_notUpdated);
			}

			if(PaginationHelper.shouldLoadMore(models.getTotalResults(), models.getPageSize(), models.getCurrentPage())){
                loadMore.setLoadMore(true);
                applications.add(loadMore);
			}

			// The count covers only this page's updated items, not the running total.
			view.applicationsLoaded(applications_updated.size());
		}
	};


    public boolean getShouldCheckApplicationEvents() {
        // Returns false when the key was never stored.
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        return sharedPref.getBoolean(PREFERENCE_SHOULD_CHECK_APPLICATION_EVENTS, false);
    }

    public void setShouldCheckApplicationEvents(boolean doCheck) {
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putBoolean(PREFERENCE_SHOULD_CHECK_APPLICATION_EVENTS, doCheck);
        // commit writes the change synchronously before returning.
        editor.commit();
    }



    public Date getLastApplicationsListAccessDate() {
        return getStoredPreferenceDate(PREFERENCE_LAST_APPLICATIONSLIST_ACCESSDATE_AS_TIMESTAMP);
    }

    public void setLastApplicationsListAccessDate(Date lastApplicationsListAccessDate) {
        setStoredPreferenceDate(PREFERENCE_LAST_APPLICATIONSLIST_ACCESSDATE_AS_TIMESTAMP, lastApplicationsListAccessDate);
    }

    /**
     * Reads a date stored (millis since 1970) in a given shared preference.
     * Returns null when no positive timestamp is stored.
     */
    private Date getStoredPreferenceDate(String key){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);

        long lastCheck = sharedPref.getLong(key,0);

        Date timestamp = lastCheck > 0 ? new Date(lastCheck) : null;
        return timestamp;
    }
    /**
     * Stores a date (millis since 1970) in a given shared preference.
     */
    private void setStoredPreferenceDate(String key, Date dte){
        SharedPreferences sharedPref = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPref.edit();

        // dte must not be null, because getTime on null throws NullPointerException.
        editor.putLong(key, dte.getTime());
        editor.commit();
    }



	public void requestVisibleApplications() {
		requestApplications(false);
	}

	public void requestHidenApplications() {
		requestApplications(true);
	}

	public void requestApplications(boolean hiden){
		// The counter moves on as soon as the request is sent, not when its result arrives. Two
		// calls in a row therefore request consecutive pages, and the callback checks against
		// nextPage-1.
		applicationsListJob.obtainApplicationsList(applicationsLoadedCallback, String.valueOf(nextPage), hiden);
		nextPage++;
	}

	@Override
	public void resetPaging() {
		// The list itself is kept; it is cleared only when the page-1 result arrives.
		nextPage = 1;
	}

	@Override
	public int getNextPage() {
		return nextPage;
	}

	@Override
	public boolean isFirstPage() {
		return nextPage == 1;
	}

	public void setView(View view) {
		this.view = view;
	}

	/**
	 * Returns the live list rather than a copy, so callers see every later change.
	 */
	public List<ApplicationsListViewModel> getApplications() {
		return applications;
	}

	public void changeApplicationVisibility(String applicationId, boolean hide) {
		// We take out the application from the list
		Iterator<ApplicationsListViewModel> iter = applications.iterator();
		while(iter.hasNext()){
			ApplicationsListViewModel vm = iter.next();
			// Rows with a null id, such as headers and the load-more marker, are never removed.
			// Every entry with a matching id is removed, not just the first.
			if(vm.getApplicationId()!= null && vm.getApplicationId().equals(applicationId)){
				iter.remove();
			}
		}
		// The entry leaves the local list before the use case is called, and the view refreshes
		// right after that call.
		changeApplicationVisibilityUseCase.changeApplicationVisibility(applicationId, hide);
		view.updateApplicationList();

		// Each change is tagged once with Xiti and once with the click tracker, under a show or
		// hide action.
		if (hide) {
			xiti.tagAction("Applications-hide");
			zaltaFenClickTracker.applicationsListHide();
		} else {
			xiti.tagAction("Applications-show");
			zaltaFenClickTracker.applicationsListShow();
		}
	}
}
