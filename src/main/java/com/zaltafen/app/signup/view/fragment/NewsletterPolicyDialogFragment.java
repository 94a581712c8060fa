/*
 * Shows a dialog with an optional title and body, a checkbox and accept and cancel buttons, and
 * reports the outcome to the hosting activity. Callers use one of the open methods or fill a
 * Builder, which stores values in an arguments Bundle that onCreateDialog reads. onAttach injects
 * the fields and picks up whichever listener interfaces the activity implements. Accepting passes
 * the request code and checkbox state to the accepted listener, while cancelling the dialog itself
 * reaches the dismissed listener.
 */
package com.zaltafen.app.signup.view.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltafen.app.R;
import com.zaltafen.app.base.daggerutils.Injector;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;

import javax.inject.Inject;

public class NewsletterPolicyDialogFragment extends DialogFragment {

    /**
     * These are the Bundle keys shared by the Builder and onCreateDialog, which reads the title,
     * body and request code keys.
     */
    public static final String ARG_TITLE = "argTitle";
    public static final String ARG_REQUEST_CODE = "argRequestCode";
    public static final String ARG_BODY = "argBody";
    public static final String ARG_ACCEPT_BUTTON = "argButtonAccept";
    public static final String ARG_CANCEL_BUTTON = "argButtonCancel";
    public static final String ARG_EXTRA = "argExtra";

    /**
     * These are set in onAttach when the activity implements the matching interface; otherwise
     * they stay null and the event is not reported.
     */
    public OnDialogAcceptedListener acceptedListener = null;
    public OnDialogDeclinedListener declinedListener = null;
    public OnDialogDismissedListener dismissedListener = null;

    /**
     * Stays null unless ARG_REQUEST_CODE was supplied, and is passed to listeners as is, so
     * listeners must accept null.
     */
    protected Integer requestCode = null;

    /**
     * Injector.inject in onAttach sets this field, so it is null until the fragment is attached.
     */
    @Inject 
    ZaltaFenScreenTracker zaltaFenScreenTracker;

    @Inject
    Xiti xiti;

    /**
     * Shows the dialog with no arguments, so none of the argument branches in onCreateDialog run
     * and requestCode stays null.
     */
    public static void open(FragmentActivity fragmentActivity) {
        DialogFragment newFragment = new NewsletterPolicyDialogFragment();
        newFragment.show(fragmentActivity.getSupportFragmentManager(),
                "CONFIRM_LOGOUT_FORM_DIALOG_FRAGMENT");
    }

    /**
     * Puts only the title in the arguments, so the request code passed to listeners stays null.
     */
    public static void open(FragmentActivity fragmentActivity, String title) {
        DialogFragment newFragment = new NewsletterPolicyDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        newFragment.setArguments(args);

        newFragment.show(fragmentActivity.getSupportFragmentManager(),
                "CONFIRM_LOGOUT_FORM_DIALOG_FRAGMENT");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // Inflated with a null parent because the view is handed to the builder rather than added
        // to a container.
        View v = getActivity().getLayoutInflater().inflate(R.layout.dialog_fragment_title_body_checkbox, null);

        // The title row is made visible only when a title was passed; otherwise the layout's own
        // visibility applies.
        if (getArguments() != null && getArguments().containsKey(ARG_TITLE)) {
            TextView titleTV =(TextView) v.findViewById(R.id.tv_title);
            titleTV.setText(getArguments().getString(ARG_TITLE));
            ((LinearLayout) v.findViewById(R.id.ll_title)).setVisibility(View.VISIBLE);
        }
        if (getArguments() != null && getArguments().containsKey(ARG_BODY)) {
            TextView bodyTV = (TextView) v.findViewById(R.id.tv_body);
            bodyTV.setText(getArguments().getString(ARG_BODY));
        }
        // Declared final so the accept click handler below can read the checkbox state at click
        // time.
        final CheckBox cb = (CheckBox) v.findViewById(R.id.cb_accept_newsletter_policy);
        builder.setView(v);

        // getInt reads the int stored by Builder.requestCode, and without this key requestCode
        // keeps its earlier value, which is initially null.
        if (getArguments() != null && getArguments().containsKey(ARG_REQUEST_CODE)) {
            requestCode = getArguments().getInt(ARG_REQUEST_CODE);
        }
        // The buttons come from the custom layout rather than builder buttons, so each one calls
        // dismiss() itself.
        v.findViewById(R.id.bt_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag is recorded before the listener check, so it is sent even when no
                // listener is set.
                xiti.tagNavigation("Alert-confirm");

                if (acceptedListener != null) {
                    // For example, Builder.requestCode(7) with the box ticked gives
                    // onDialogAccepted(7, true), and with no request code it gives (null, true).
                    acceptedListener.onDialogAccepted(requestCode, cb.isChecked());
                }
                dismiss();
            }
        });
        v.findViewById(R.id.bt_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss() does not go through onCancel, so no listener hears about this button.
                dismiss();
            }
        });

        // Create the AlertDialog object and return it
        return builder.create();
    }

    /**
     * Runs when the dialog itself is cancelled, for example by the back key or a touch outside it,
     * but not for the buttons' dismiss() calls.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        if (dismissedListener != null)
            dismissedListener.onDialogDismissed(requestCode);
        super.onCancel(dialog);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Injection happens here, before onCreateDialog, so xiti is set by the time the accept
        // button can be clicked.
        Injector.inject(this);

        // Each interface is checked separately, so an activity may implement any subset, and a
        // listener assigned to the public fields is replaced only when the activity implements
        // that interface.
        if (activity instanceof OnDialogAcceptedListener) {
            acceptedListener = (OnDialogAcceptedListener) activity;
        }
        if (activity instanceof OnDialogDeclinedListener) {
            declinedListener = (OnDialogDeclinedListener) activity;
        }
        if (activity instanceof OnDialogDismissedListener) {
            dismissedListener = (OnDialogDismissedListener) activity;
        }
    }

    public interface OnDialogAcceptedListener {
        public void onDialogAccepted(Integer requestCode, boolean checked);
    }

    public interface OnDialogDeclinedListener {
        public void onDialogDeclined(Integer requestCode);
    }

    public interface OnDialogDismissedListener {
        public void onDialogDismissed(Integer requestCode);
    }

    /**
     * Collects dialog arguments in one Bundle. Each setter ignores null, which keeps any earlier
     * value, and returns this for chaining. build creates the fragment with those arguments and
     * shows it on the activity's support fragment manager right away.
     */
    public static class Builder {
        private Bundle args = null;
        private FragmentActivity fragmentActivity;
        private String title;
        private String body;
        private String acceptButtonText;
        private String cancelButtonText;
        private String extra;
        private Integer requestCode;

        public Builder(FragmentActivity fragmentActivity) {
            // A null activity is rejected up front because build needs its fragment manager.
            if (fragmentActivity == null)
                throw new IllegalArgumentException("fragmentActivity cannot be null");
            args = new Bundle();
            this.fragmentActivity = fragmentActivity;
        }

        public Builder title(String title) {
            if (title != null) {
                this.title = title;
                args.putString(ARG_TITLE, title);
            }
            return this;
        }

        public Builder body(String body) {
            if (body != null) {
                this.body = body;
                args.putString(ARG_BODY, body);
            }
            return this;
        }

        public Builder acceptButtonText(String acceptButtonText) {
            if (acceptButtonText != null) {
                this.acceptButtonText = acceptButtonText;
                args.putString(ARG_ACCEPT_BUTTON, acceptButtonText);
            }
            return this;
        }

        public Builder cancelButtonText(String cancelButtonText) {
            if (cancelButtonText != null) {
                this.cancelButtonText = cancelButtonText;
                args.putString(ARG_CANCEL_BUTTON, cancelButtonText);
            }
            return this;
        }

        public Builder extra(String extra) {
            if (extra != null) {
                this.extra = extra;
                args.putString(ARG_EXTRA, extra);
            }
            return this;
        }

        public Builder requestCode(Integer requestCode) {
            if (requestCode != null) {
                this.requestCode = requestCode;
                // The null check above also keeps a null Integer from being unboxed here.
                args.putInt(ARG_REQUEST_CODE, requestCode);
            }
            return this;
        }

        public Bundle getArgs() {
            // Returns the live Bundle, so changes made through it also reach dialogs built
            // afterwards.
            return args;
        }

        public FragmentActivity getFragmentActivity() {
            return fragmentActivity;
        }

        public void build() {
            // Each call shows a new dialog, and all of them share this same Bundle object.
            NewsletterPolicyDialogFragment confirmCancelDialogFragment = new NewsletterPolicyDialogFragment();
            confirmCancelDialogFragment.setArguments(args);
            confirmCancelDialogFragment.show(fragmentActivity.getSupportFragmentManager(),
                    "NewsletterPolicyDialogFragment");
        }
    }
}
