/*
 * Shows a dialog asking the user to log in before continuing with an offer. open() builds the
 * dialog with the offer id in its arguments and shows it. The confirm button tags the navigation,
 * starts LoginActivity for a result with that offer id as an extra, then dismisses. The close
 * button only dismisses.
 */
package com.zaltafen.app.offerdetail.view.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.zaltafen.app.R;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.login.view.activity.phone.LoginActivity;

public class NeedLoginDialogFragment extends DialogFragment {

	/**
	 * Argument key under which open() stores the offer id that the confirm handler later reads
	 * back from getArguments().
	 */
	private static final String OFFER_ID = "OFFER_ID";


	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		
		final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

		View v = getActivity().getLayoutInflater().inflate(
				R.layout.dialog_fragment_need_login, null);
		builder.setView(v);

		TextView confirmButton = (TextView) v.findViewById(R.id.confirmButton);
		confirmButton.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				Xiti.tagNavigation("Apply-login-button", getActivity());
				Intent intent = new Intent(getActivity(), LoginActivity.class);
				intent.putExtra("extra_offer_detail", true);
				intent.putExtra("extra_offer_id", getArguments().getString(OFFER_ID));
				// The host activity starts the login, so the result with request code 85 reaches
				// the activity's onActivityResult, not this fragment's.
				getActivity().startActivityForResult(intent, 85);
				dismiss();
			}
		});

		TextView cancelButton = (TextView) v.findViewById(R.id.closeButton);
		cancelButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				dismiss();
			}
		});

		return builder.create();
	}

	/**
	 * Use this method to create the dialog, because the confirm handler expects the arguments
	 * bundle that it sets.
	 */
	public static void open(FragmentActivity fragmentActivity, String offerId) {
		DialogFragment newFragment = new NeedLoginDialogFragment();
		Bundle args = new Bundle();
		args.putString(OFFER_ID, offerId);
		newFragment.setArguments(args);
		newFragment.show(fragmentActivity.getSupportFragmentManager(), "EXTERNAL_URL_FORM_DIALOG_FRAGMENT");
	}
}
