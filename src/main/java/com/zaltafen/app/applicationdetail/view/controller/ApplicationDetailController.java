/*
 * Turns a timeline fetched through a use case into a detail view model and tells a view when it is
 * ready. setInitValues must run before a result arrives, because the callback reads the context
 * and calls the view. obtainApplicationDetail starts the fetch with the anonymous callback, which
 * fills the applicationDetail field. getApplicationDetail returns that field, and it is null until
 * the first result arrives. Each timeline event becomes one state entry with a label, a relative
 * date, an icon and a colour.
 */
package com.zaltafen.app.applicationdetail.view.controller;

import android.content.Context;

import com.zaltafen.app.R;
import com.zaltafen.app.applicationdetail.domain.callback.ApplicationDetailCallback;
import com.zaltafen.app.applicationdetail.domain.model.ApplicationTimelineModel;
import com.zaltafen.app.applicationdetail.domain.usecase.ApplicationDetailUseCase;
import com.zaltafen.app.applicationdetail.view.model.ApplicationDetailStateViewModel;
import com.zaltafen.app.applicationdetail.view.model.ApplicationDetailViewModel;
import com.zaltafen.app.applicationslist.domain.model.ApplicationsListEventModel;
import com.zaltafen.base.date.publication.PublicationDateFormatter;
import com.squareup.phrase.Phrase;

import java.text.NumberFormat;
import java.util.List;

public class ApplicationDetailController {

	public interface View {
		void onApplicationDetailLoaded();
	}

	private final ApplicationDetailUseCase applicationDetailUseCase;
	private final PublicationDateFormatter publicationDateFormatter;

	private ApplicationDetailViewModel applicationDetail;

	private Context context;
	private View view;

	/**
	 * Each result replaces applicationDetail with a fresh model, so a repeated load starts a new
	 * state list instead of appending to the old one.
	 */
	private ApplicationDetailCallback applicationDetailCallback = new ApplicationDetailCallback() {
		@Override
		public void detailReady(ApplicationTimelineModel applicationTimelineModel) {

			applicationDetail = new ApplicationDetailViewModel();
			applicationDetail.setCompany(applicationTimelineModel.getJobOffer().getCompany());
			applicationDetail.setTitle(applicationTimelineModel.getJobOffer().getTitle());
			applicationDetail.setOfferId(applicationTimelineModel.getJobOffer().getCode());

			int applicationsNumber = applicationTimelineModel.getJobOffer().getApplications();

			// The plural form is chosen from the raw count, while the number inserted as num_apply
			// is formatted for the default locale. For example, 1200 shows as 1,200 in an English
			// locale.
			CharSequence applicationsPhrase = Phrase.from(context.getResources().getQuantityString(R.plurals.num_inscritos, applicationTimelineModel.getJobOffer().getApplications())).put("num_apply", NumberFormat.getNumberInstance().format(applicationsNumber)).format();
			applicationDetail.setApplications(applicationsPhrase.toString());

			ApplicationDetailStateViewModel adsvm;

			for (ApplicationsListEventModel event : applicationTimelineModel.getEvents()) {
				adsvm = new ApplicationDetailStateViewModel();
				adsvm.setLabel(buildLabelWithReasons(event));
				// A null event date is passed to the formatter as a null instant rather than being
				// skipped.
				adsvm.setWhen(publicationDateFormatter.formatRelativeToToday(event.getDate() != null ? event.getDate().toInstant() : null));
				adsvm.setIcon(event.getStatus().getIcon());
				adsvm.setIconColor(event.getStatus().getColour(context));
				adsvm.setFinisher(event.isFinisher());
				adsvm.setStatusType(event.getStatus());
				applicationDetail.getStates().add(adsvm);
			}
			view.onApplicationDetailLoaded();
		}
	};

	/**
	 * Appends rejection reasons to the status description as a readable list: commas separate all
	 * but the last two reasons, and the "and" string resource goes before the last one. For
	 * reasons A, B, C, step i=0 adds "A, ", i=1 (size minus 2) adds "B" then " and ", and i=2 adds
	 * "C". A single reason gets no separator, and a null or empty list leaves the description
	 * unchanged.
	 */
	public String buildLabelWithReasons(ApplicationsListEventModel event) {
		List<String> reasons = event.getRejectedReasons();
		String label = event.getStatus().getDescription(context);
		if (reasons != null && reasons.size() > 0) {
			label = label.concat(" ").concat(context.getString(R.string.applicationdetail_status_rejected_reasons_why)).concat(" ");
			for (int i = 0; i < reasons.size(); i++) {
				label = label.concat(reasons.get(i));
				if (i < event.getRejectedReasons().size() - 2) {
					label = label.concat(", ");
				}
				if (i == event.getRejectedReasons().size() - 2) {
					label = label.concat(" ").concat(context.getString(R.string.applicationdetail_status_rejected_reasons_and)).concat(" ");
				}
			}
		}
		return label;
	}

	public ApplicationDetailController(ApplicationDetailUseCase applicationDetailUseCase, PublicationDateFormatter publicationDateFormatter) {
		this.applicationDetailUseCase = applicationDetailUseCase;
		this.publicationDateFormatter = publicationDateFormatter;
	}

	public void setInitValues(Context context, View view) {
		// Holding the application context means the controller does not retain the caller itself,
		// such as an activity.
		this.context = context.getApplicationContext();
		this.view = view;
	}

	public ApplicationDetailViewModel getApplicationDetail() {
		return applicationDetail;
	}

	/**
	 * Every call reuses the same callback, so each delivered result overwrites applicationDetail
	 * and notifies the view most recently set.
	 */
	public void obtainApplicationDetail(String applicationId) {
		applicationDetailUseCase.obtainApplicationDetail(applicationId, applicationDetailCallback);
	}
}
