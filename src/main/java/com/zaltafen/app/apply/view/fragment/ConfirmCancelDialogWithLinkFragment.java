/*
 * Shows a confirm/cancel dialog whose body carries a link that shows or hides an extra legal note.
 * The title, body, button labels and note text come from optional fragment arguments, and a
 * missing key leaves the layout's own text. The Builder fills those arguments through the
 * inherited builder and shows the dialog at once. Clicks on the two buttons go to the inherited
 * onAcceptClicked and onCancelClicked handlers.
 */
package com.zaltafen.app.apply.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zaltafen.app.R;
import com.zaltafen.app.base.view.fragment.ConfirmCancelDialogFragment;
import com.zaltafen.base.ui.DialogFactory;

public class ConfirmCancelDialogWithLinkFragment extends ConfirmCancelDialogFragment {
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = DialogFactory.create(requireActivity());


        // Inflated with a null parent because the view is handed to the dialog builder, not
        // attached to a container.
        View content = requireActivity().getLayoutInflater().inflate(R.layout.dialog_fragment_confirm_cancel_with_link, null);

        // The title is made visible only in this branch, when a title argument is present.
        if (getArguments() != null && getArguments().containsKey("argTitle")) {
            TextView tvTitle = content.findViewById(R.id.tv_title);
            tvTitle.setText(getArguments().getString("argTitle"));
            tvTitle.setVisibility(View.VISIBLE);
        }
        if (getArguments() != null && getArguments().containsKey("argBody")) {
            TextView tvBody = content.findViewById(R.id.tv_body);
            tvBody.setText(getArguments().getString("argBody"));
        }
        if (getArguments() != null && getArguments().containsKey("argButtonAccept")) {
            TextView tvTitle = content.findViewById(R.id.bt_accept);
            tvTitle.setText(getArguments().getString("argButtonAccept"));
        }
        if (getArguments() != null && getArguments().containsKey("argButtonCancel")) {
            TextView tvTitle = content.findViewById(R.id.bt_cancel);
            tvTitle.setText(getArguments().getString("argButtonCancel"));
        }
        // The extra text fills the legal note, which the link below shows or hides.
        if (getArguments() != null && getArguments().containsKey("argExtra")) {
            TextView tvLegalNote = content.findViewById(R.id.tv_legal_note);
            tvLegalNote.setText(getArguments().getString("argExtra"));
        }

        builder.setView(content);

        content.findViewById(R.id.bt_accept).setOnClickListener(view -> onAcceptClicked());

        content.findViewById(R.id.bt_cancel).setOnClickListener(view -> onCancelClicked());

        // Each tap on the link flips the legal-note block: GONE becomes VISIBLE, and any other
        // state, INVISIBLE included, becomes GONE.
        content.findViewById(R.id.tv_link).setOnClickListener(view -> {
                    View legalNote = content.findViewById(R.id.ll_legal_note);
                    if (legalNote.getVisibility() == View.GONE) {
                        legalNote.setVisibility(View.VISIBLE);
                    } else {
                        legalNote.setVisibility(View.GONE);
                    }
                }
        );

        return builder.create();
    }

    public static class Builder extends ConfirmCancelDialogFragment.Builder {

        public Builder(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
        }

        /**
         * Besides building, this also shows the dialog at once under a fixed tag, so callers must
         * not show it again.
         */
        public ConfirmCancelDialogFragment build() {
            ConfirmCancelDialogWithLinkFragment dialog = new ConfirmCancelDialogWithLinkFragment();
            dialog.setArguments(getArgs());
            dialog.show(getFragmentActivity().getSupportFragmentManager(), "ConfirmCancelDialogWithLinkFragment");
            return dialog;
        }
    }
}
