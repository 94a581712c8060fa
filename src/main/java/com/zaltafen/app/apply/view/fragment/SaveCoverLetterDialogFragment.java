/*
 * Shows a dialog that lets the user overwrite the current cover letter, use it only once, or save
 * it as a new copy. The first two choices are reported to the hosting activity through
 * OnSaveCoverLetterChosenListener. open() stores the number of existing cover letters in the
 * arguments, and onCreateDialog reads it back to block saving a copy at five or more. Each click
 * is tracked before the listener is called or the next dialog opens.
 */
package com.zaltafen.app.apply.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zaltafen.app.apply.view.callback.OnSaveCoverLetterChosenListener;
import com.zaltafen.app.base.utils.dialog.DialogFactory;
import com.zaltafen.app.tagging.sealed.Click;
import com.zaltafen.app.tagging.sealed.EventTracker;

import net.zaltafen.mobile.android.R;

import org.koin.java.KoinJavaComponent;

public class SaveCoverLetterDialogFragment extends DialogFragment {

    /**
     * Resolved from Koin when the fragment instance is created, so Koin must be started before any
     * instance exists.
     */
    private EventTracker eventTracker = KoinJavaComponent.get(EventTracker.class);
    private static final String ARG_EXISTING_COVER_LETTERS = "argExistingCoverLetters";
    /**
     * Set in onAttach and null until then, so the button handlers depend on the fragment being
     * attached to an activity that implements the callback.
     */
    private OnSaveCoverLetterChosenListener listener = null;

    public static void open(FragmentActivity context, int howManyCoverLetters) {
        SaveCoverLetterDialogFragment editCoverLetterChoose = new SaveCoverLetterDialogFragment();
        Bundle arguments = new Bundle();
        // This count is read back in onCreateDialog to decide whether saving a copy is allowed.
        arguments.putInt(ARG_EXISTING_COVER_LETTERS, howManyCoverLetters);
        editCoverLetterChoose.setArguments(arguments);
        editCoverLetterChoose.show(context.getSupportFragmentManager(), "SAVE_COVERLETTER_DIALOG_FRAGMENT");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        MaterialAlertDialogBuilder builder = DialogFactory.create(requireActivity());

        LayoutInflater inflater = requireActivity().getLayoutInflater();

        // Inflated with a null parent because the builder supplies the container through setView.
        View saveCoverLetterDialogView = inflater.inflate(R.layout.dialog_fragment_save_coverletter, null);

        builder.setView(saveCoverLetterDialogView);

        // 1 = overwrite the existing cover letter
        saveCoverLetterDialogView.findViewById(R.id.bt_save).setOnClickListener(v -> {
            eventTracker.track(new Click.CoverLetterOverwriteClicked());
            listener.onSaveCoverLetterChosen(1, null);
            dismiss();
        });
        // 3 = use the cover letter only this time
        saveCoverLetterDialogView.findViewById(R.id.bt_onetime).setOnClickListener(v -> {
            eventTracker.track(new Click.CoverLetterSingleUseClicked());
            listener.onSaveCoverLetterChosen(3, null);
            dismiss();
        });

        // Arguments exist only when the fragment is created through open(). For example, a count
        // of 5 disables save-as, while 4 still allows it.
        int existingCoverLetters = getArguments().getInt(ARG_EXISTING_COVER_LETTERS);
        if (existingCoverLetters >= 5) {
            ((TextView) saveCoverLetterDialogView.findViewById(R.id.tv_save_as)).setTextColor(getResources().getColor(R.color.font_color_disabled));
            // At the limit, the save-as label is greyed and the button only shows a toast. The
            // listener is not called and the dialog stays open.
            saveCoverLetterDialogView.findViewById(R.id.bt_save_as).setOnClickListener(v -> {
                Toast.makeText(requireActivity(), getString(R.string.edit_coverletter_only_five_coverletters), Toast.LENGTH_LONG).show();
            });
        } else {
            saveCoverLetterDialogView.findViewById(R.id.bt_save_as).setOnClickListener(v -> {
                eventTracker.track(new Click.CoverLetterSaveCopyClicked());
                // The dialog is dismissed before the naming dialog opens, so the two are never
                // shown together. The listener is not called on this path.
                dismiss();
                SetCoverLetterNameDialogFragment.open(requireActivity());
            });
        }

        return builder.create();
    }

    @Override
    public void onAttach(final Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement
        // OnSaveCoverLetterChosenListener.
        listener = (OnSaveCoverLetterChosenListener) activity;
    }
}
