/*
 * Shows a dialog asking the user to validate their email. open stores the address in the argument
 * bundle and shows the fragment, and onCreateDialog reads it back to fill a resource message. The
 * dialog's own button closes it.
 */
package com.zaltafen.app.login.view.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.zaltafen.app.R;
import com.squareup.phrase.Phrase;

public class ValidateMailDialogFragment extends DialogFragment {

    private static final String ARG_EMAIL = "EMAIL";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        // The layout is inflated with no parent because the AlertDialog hosts the view.
        View view = inflater.inflate(R.layout.dialog_fragment_validate_mail, null);
        builder.setView(view);
        TextView message = (TextView) view.findViewById(R.id.message);
        // Relies on the bundle that open sets under ARG_EMAIL.
        String email = getArguments().getString(ARG_EMAIL);
        // putOptional fills an {email} placeholder when the resource text has one and does not
        // throw when it is absent.
        String text =  Phrase.from(getActivity().getResources().getString(R.string.validate_email_messsage))
                .putOptional("email",email).format().toString();
        message.setText(text);
        TextView button = (TextView) view.findViewById(R.id.button);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return builder.create();
    }

    /**
     * Open dialog.
     */
    public static void open(FragmentActivity activity, String email) {
        DialogFragment newFragment = new ValidateMailDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_EMAIL, email);
        newFragment.setArguments(bundle);
        // The tag identifies this dialog in the activity's fragment manager.
        newFragment.show(activity.getSupportFragmentManager(), "VALIDATE_MAIL_DIALOG_FRAGMENT");
    }
}
