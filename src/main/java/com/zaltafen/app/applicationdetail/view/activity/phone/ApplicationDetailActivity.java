/*
 * Opens the application detail screen. The two static builders pack the offer id, application id,
 * title and company into intent extras, and onCreate hands all of those extras to a detail
 * fragment as its arguments. A launch from a push notification leaves the offer id null and adds a
 * flag and the event code. The fragment is created only on a fresh start; after recreation the
 * existing one is looked up in the container, and error display is delegated to it.
 */
package com.zaltafen.app.applicationdetail.view.activity.phone;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zaltafen.app.R;
import com.zaltafen.app.applicationdetail.view.fragment.ApplicationDetailFragment;
import com.zaltafen.app.applicationslist.view.model.ApplicationsListViewModel;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.utils.notification.push.application.model.ApplicationPushModel;
import com.zaltafen.app.base.view.activity.BaseActivity;

public class ApplicationDetailActivity extends BaseActivity {

	private ApplicationDetailFragment fragment;

	public static Intent buildIntentFromListItem(Context context, ApplicationsListViewModel application) {
		return buildIntent(context, application.getOfferId(), application.getApplicationId(),
				application.getTitle(), application.getCompany());
	}

	public static Intent buildIntentFromNotification(Context context, ApplicationPushModel application) {
		Intent intent = buildIntent(context, null, application.getApplicationId(),
				application.getOfferTitle(), application.getEmployer());
		// These two extras travel with the others into the fragment's arguments in onCreate, since
		// the whole extras bundle is passed on.
		intent.putExtra("comesFromNotification", true);
		intent.putExtra("notification_type", application.getEvent().getCode());
		return intent;
	}

	private static Intent buildIntent(Context context, String offerId, String applicationId,
			String title, String company) {
		Intent intent = new Intent(context, ApplicationDetailActivity.class);
		intent.putExtra("extra_offer_id", offerId);
		intent.putExtra("extra_application_id", applicationId);
		intent.putExtra("extra_application_title", title);
		intent.putExtra("extra_application_company", company);
		return intent;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_application_detail);

		// A new fragment is added only when there is no saved state, because the fragment manager
		// restores the previous one on recreation and adding another would stack a duplicate in
		// the container.
		if (savedInstanceState == null) {
			fragment = new ApplicationDetailFragment();
			fragment.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction().add(R.id.container, fragment).commit();
		} else {
			fragment = (ApplicationDetailFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		}
        setTitle(getString(R.string.screenTitleApplicationDetail));
	}

	@Override
	protected boolean showError(ErrorEvent errorEvent) {
		// Returns false when no fragment is held, for example if the lookup after recreation found
		// nothing in the container.
		return fragment != null ? fragment.showError(errorEvent) : false;
	}
}
