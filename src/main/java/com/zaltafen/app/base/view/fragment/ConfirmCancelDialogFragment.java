/*
 * Shows a confirm/cancel dialog from a custom layout and reports which button was pressed.
 * onCreateDialog reads the title, body, button labels, request code and button-hiding flags from
 * the fragment arguments; any missing value leaves the layout's default in place. In onAttach, the
 * hosting activity becomes the listener for whichever of the three listener interfaces it
 * implements, and onDetach clears all three. Accept goes to the accepted listener and cancel to
 * the declined listener, while a cancel of the dialog itself goes to the dismissed listener. Each
 * call passes the stored request code. The nested Builder collects values into a Bundle under the
 * keys onCreateDialog reads.
 */
package com.zaltafen.app.base.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zaltafen.app.base.utils.dialog.DialogFactory;

import net.zaltafen.mobile.android.R;

public class ConfirmCancelDialogFragment extends DialogFragment {

    /**
     * These are public, so callers may also set them directly. onAttach only overwrites a listener
     * the activity implements, and onDetach resets all three to null.
     */
    public OnDialogAcceptedListener acceptedListener = null;
    public OnDialogDeclinedListener declinedListener = null;
    public OnDialogDismissedListener dismissedListener = null;
    /**
     * Stays null unless the arguments contain argRequestCode, and is passed unchanged to every
     * listener callback.
     */
    protected Integer requestCode = null;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        MaterialAlertDialogBuilder builder = DialogFactory.create(requireActivity());

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_fragment_confirm_cancel, null);

        // Both handlers call the matching listener first and then dismiss the dialog.
        view.findViewById(R.id.bt_accept).setOnClickListener(v -> onAcceptClicked());
        view.findViewById(R.id.bt_cancel).setOnClickListener(v -> onCancelClicked());

        // Every block checks getArguments() on its own because the fragment may have no arguments
        // at all. The title row is made visible only when a title was supplied.
        if(getArguments() != null && getArguments().containsKey("argTitle")) {
            TextView title = (TextView) view.findViewById(R.id.tv_title);
            title.setText(getArguments().getString("argTitle"));
            LinearLayout titleLayout = (LinearLayout) view.findViewById(R.id.ll_title);
            titleLayout.setVisibility(View.VISIBLE);
        }

        if(getArguments() != null && getArguments().containsKey("argBody")) {
            TextView body = (TextView) view.findViewById(R.id.tv_body);
            // getCharSequence keeps any spans in the body, and LinkMovementMethod makes clickable
            // spans respond to taps. The transparent highlight stops the tapped link from being
            // tinted.
            body.setText(getArguments().getCharSequence("argBody"));
            body.setHighlightColor(Color.TRANSPARENT);
            body.setMovementMethod(LinkMovementMethod.getInstance());
        }

        if(getArguments() != null && getArguments().containsKey("argButtonAccept")) {
            TextView acceptButton = (TextView) view.findViewById(R.id.bt_accept);
            acceptButton.setText(getArguments().getString("argButtonAccept"));
        }

        if(getArguments() != null && getArguments().containsKey("argButtonCancel")) {
            TextView cancelButton = (TextView) view.findViewById(R.id.bt_cancel);
            cancelButton.setText(getArguments().getString("argButtonCancel"));
        }

        builder.setView(view);

        if(getArguments() != null && getArguments().containsKey("argRequestCode")) {// if the requestCode was given
            requestCode = getArguments().getInt("argRequestCode");
        }

        // getBoolean returns false for an absent key, so both buttons show by default. The divider
        // between them is hidden as soon as either button is hidden.
        if(getArguments() != null && getArguments().getBoolean("argHideLeftButton")) {
            view.findViewById(R.id.bt_cancel).setVisibility(View.GONE);
            view.findViewById(R.id.v_divider).setVisibility(View.GONE);
        }

        if(getArguments() != null && getArguments().getBoolean("argHideRightButton")) {
            view.findViewById(R.id.bt_accept).setVisibility(View.GONE);
            view.findViewById(R.id.v_divider).setVisibility(View.GONE);
        }

        return builder.create();
    }

    @Override
    public void onCancel (DialogInterface dialog) {
        if(dismissedListener != null) {
            dismissedListener.onDialogDismissed(requestCode);
        }

        super.onCancel(dialog);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if(activity instanceof OnDialogAcceptedListener) {
            this.acceptedListener = (OnDialogAcceptedListener) activity;
        }
        if(activity instanceof OnDialogDeclinedListener) {
            this.declinedListener = (OnDialogDeclinedListener) activity;
        }
        if(activity instanceof OnDialogDismissedListener) {
            this.dismissedListener = (OnDialogDismissedListener) activity;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.acceptedListener = null;
        this.declinedListener = null;
        this.dismissedListener = null;
    }

    /**
     * The listener is notified before dismiss(), while the fragment is still attached and the
     * listener not yet cleared.
     */
    private void onAcceptClicked() {
        if(acceptedListener != null)
            acceptedListener.onDialogAccepted(requestCode);
        dismiss();
    }

    private void onCancelClicked() {
        if(declinedListener != null)
            declinedListener.onDialogDeclined(requestCode);
        dismiss();
    }

    /**
     * Collects dialog arguments into a Bundle for a caller to pass to the fragment. Each setter
     * ignores null, so the key stays absent and the dialog keeps the layout default. The setters
     * return this for chaining.
     */
    public static class Builder {
        private Bundle args;
        private FragmentActivity fragmentActivity;

        /**
         * A null activity is rejected at once with IllegalArgumentException.
         */
        public Builder (FragmentActivity fragmentActivity) {
            if (fragmentActivity == null) {
                throw new IllegalArgumentException("fragmentActivity cannot be null");
            }

            this.args = new Bundle();
            this.fragmentActivity = fragmentActivity;
        }

        public Builder title (String title) {
            if (title != null) {
                this.args.putString("argTitle", title);
            }
            return this;
        }

        public Builder body (CharSequence body) {
            if (body != null) {
                this.args.putCharSequence("argBody", body);
            }
            return this;
        }

        public Builder acceptButtonText (String acceptButtonText) {
            if (acceptButtonText != null) {
                this.args.putString("argButtonAccept", acceptButtonText);
            }
            return this;
        }

        public Builder cancelButtonText (String cancelButtonText) {
            if (cancelButtonText != null) {
                this.args.putString("argButtonCancel", cancelButtonText);
            }
            return this;
        }

        public Builder extra (String extra) {
            if (extra != null) {
                this.args.putString("argExtra", extra);
            }
            return this;
        }

        public Bundle getArgs () {
            return this.args;
        }

        public FragmentActivity getFragmentActivity () {
            return this.fragmentActivity;
        }


    }

    /**
     * requestCode in these callbacks is null when the dialog was given none.
     */
    public interface OnDialogAcceptedListener {
        void onDialogAccepted(Integer requestCode);
    }

    public interface OnDialogDeclinedListener {
        void onDialogDeclined(Integer requestCode);
    }

    public interface OnDialogDismissedListener {
        void onDialogDismissed(Integer requestCode);
    }
}
