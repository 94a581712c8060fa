/*
 * Shows a dialog where the user types text and picks one matching grade from a filtered list, then
 * hands the chosen DictionaryItem to the host activity. The host must implement
 * GradePickerListener, and onAttach casts it and fails at once if it does not. Each text change
 * asks the EditCvEducationController for matching grades and rebuilds the list. Row positions line
 * up with the stored grades list, so a tap maps back to its item. The fragment registers itself as
 * the controller's view before asking for form data, but all of its view callbacks have empty
 * bodies.
 */
package com.zaltafen.app.cvedit.education.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.github.ksoichiro.android.observablescrollview.ObservableListView;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollViewCallbacks;
import com.github.ksoichiro.android.observablescrollview.ScrollState;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.zaltafen.app.base.utils.SoftKeyboardUtil;
import com.zaltafen.app.base.utils.TextWatcherAdapter;
import com.zaltafen.app.base.utils.dialog.DialogFactory;
import com.zaltafen.app.cvedit.education.view.controller.EditCvEducationController;
import com.zaltafen.app.cvedit.education.view.model.EditCvEducationDataViewModel;
import com.zaltafen.base.datasource.api.exceptions.ApiRuntimeControlledException;
import com.zaltafen.feature.dictionary.domain.DictionaryItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import net.zaltafen.mobile.android.R;

import org.jetbrains.annotations.NotNull;
import org.koin.java.KoinJavaComponent;

public class GradePickerDialogFragment extends DialogFragment implements EditCvEducationController.View {

    /**
     * Resolved from the Koin container when the fragment object is constructed, so it is ready
     * before onCreateDialog runs.
     */
    private EditCvEducationController controller = KoinJavaComponent.get(EditCvEducationController.class);

    private GradePickerListener listener;
    private ObservableListView listView;
    /**
     * Grades currently shown; row i of the adapter is item i here, which the click handler relies
     * on. Null until the first non-blank text arrives.
     */
    private List<DictionaryItem> grades;

    /**
     * Uses an empty arguments bundle; the fixed tag is the name the fragment manager keeps the
     * dialog under.
     */
    public static void open(FragmentActivity activity) {
        GradePickerDialogFragment dialogFragment = new GradePickerDialogFragment();
        dialogFragment.setArguments(new Bundle());
        dialogFragment.show(activity.getSupportFragmentManager(), "GRADE_PICKER_DIALOG_FRAGMENT");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        MaterialAlertDialogBuilder builder = DialogFactory.create(requireContext());

        LayoutInflater inflater = requireActivity().getLayoutInflater();
        // Inflated with no parent because the dialog container does not exist yet; builder.setView
        // attaches it later.
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_fragment_grade_picker, null);

        EditText courseET = view.findViewById(R.id.et_course_name);
        listView = view.findViewById(R.id.lv_grades);

        listView.setOnItemClickListener((parent, view1, position, id) -> {
            // position comes from the adapter built in updateListView, so it indexes this same
            // grades list.
            DictionaryItem gradeName = grades.get(position);
            listener.onGradeNameSelected(gradeName);
            dismiss();
        });
        listView.setScrollViewCallbacks(new ObservableScrollViewCallbacks() {
            @Override
            public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
                //Nothing
            }

            @Override
            public void onDownMotionEvent() {
                // Hides the keyboard as soon as the list is touched so it does not cover the rows;
                // the same is done again on release or cancel.
                SoftKeyboardUtil.hideKeyboard(requireActivity(), courseET);
            }

            @Override
            public void onUpOrCancelMotionEvent(ScrollState scrollState) {
                SoftKeyboardUtil.hideKeyboard(requireActivity(), courseET);
            }
        });
        courseET.addTextChangedListener(new TextWatcherAdapter() {
            @SuppressWarnings("squid:S2259")
            @Override
            public void onTextChanged(CharSequence s, int o, int i1, int i2) {
                // Whitespace-only input counts as empty: "  " trims to "" and hides the list
                // instead of querying the controller.
                if (s.toString().trim().equals("")) {
                    hideListView();
                } else {
                    // The untrimmed text is what the controller receives.
                    updateListView(controller.getGrades(s.toString()));
                }
            }
        });

        // Registered before requestAllFormData so that any view callback from that request is made
        // on this instance.
        controller.setView(this);
        controller.requestAllFormData(null);

        // The list starts hidden and only becomes visible once non-blank text is typed.
        hideListView();

        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // Throws at attach time, naming the activity, if the host lacks the listener; so by the
        // time a row can be tapped, listener is set.
        try {
            listener = (GradePickerListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement GradePickerListener");
        }
    }

    private void hideListView() {
        // INVISIBLE keeps the list's layout space, so the dialog does not resize as the list shows
        // and hides.
        listView.setVisibility(View.INVISIBLE);
    }

    private void updateListView(List<DictionaryItem> grades) {
        listView.setVisibility(View.VISIBLE);
        this.grades = grades;
        List<String> values = new ArrayList<>(grades.size());
        for (DictionaryItem grade : grades) {
            values.add(grade.getValue());
        }
        // A new adapter is built on every keystroke. values and this.grades are rebuilt together
        // so rows stay aligned with items.
        listView.setAdapter(new ArrayAdapter(requireActivity(), R.layout.item_simple_textview, values));
    }

    /**
     * The controller view callbacks from here on have empty bodies; this dialog only calls
     * getGrades on the controller directly.
     */
    @Override
    public void navigatesToDeprecatedAppScreen(
    ) {

    }

    @Override
    public void redirectToLogin() {

    }

    @Override
    public void showDiscardChangesDialog() {

    }

    @Override
    public void onFormDataLoaded(@NotNull EditCvEducationDataViewModel data) {

    }

    @Override
    public void bindCenterTextChanges(Function1<String, List<String>> textObs) {

    }

    @Override
    public void bindTitleAutoComplete(List<String> values) {

    }

    @Override
    public void onFormDataSaved() {

    }

    @Override
    public void close() {

    }

    @Override
    public void onEducationDeleted() {

    }

    @Override
    public void onFormErrorFound() {

    }


    @Override
    public void showGenericRequestError(@NonNull ApiRuntimeControlledException exception) {

    }

    @Override
    public void openApiDownScreen() {

    }

    /**
     * Implemented by the host activity; it receives the tapped item just before the dialog
     * dismisses.
     */
    public interface GradePickerListener {
        void onGradeNameSelected(DictionaryItem gradeName);
    }
}
