/*
 * Shows a dialog where the user ticks subcategories of one parent category, and returns the chosen
 * names to the host activity. open packs the category id and the current selection, as JSON, into
 * the fragment arguments. onCreateDialog injects the controller, unpacks the arguments, asks the
 * controller for the parent's subcategories and fills a MultiChooseAdapter that shares the
 * unpacked selection list. The accept button passes that list to the listener taken in onAttach,
 * which runs before the dialog is created, then dismisses the dialog.
 */
package com.zaltafen.app.cvedit.futurejob.view.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.zaltafen.app.R;
import com.zaltafen.app.base.daggerutils.Injector;
import com.zaltafen.app.base.utils.notification.StringList;
import com.zaltafen.app.cvedit.futurejob.view.adapter.MultiChooseAdapter;
import com.zaltafen.app.cvedit.futurejob.view.controller.EditCvFutureJobController;
import com.zaltafen.app.cvedit.futurejob.view.model.EditCvFutureJobDataViewModel;
import com.zaltafen.app.dictionary.domain.model.DictionaryModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class SubcategoryPickerDialogFragment extends DialogFragment implements EditCvFutureJobController.View {

    @Inject
    EditCvFutureJobController controller;

    private static final String argSelectedKeys = "argSelectedKeys";
    private static final String argCategoryId = "argCategoryId";

    private MultiChooseAdapter adapter;

    private List<String> selectedItem;
    private Integer parentCategoryId;

    public static void open(FragmentActivity fragmentActivity, Integer categoryId, List<String> selectedItem) {
        DialogFragment newFragment = new SubcategoryPickerDialogFragment();

        Bundle args = new Bundle();

        if(categoryId != null)
            args.putInt(SubcategoryPickerDialogFragment.argCategoryId, categoryId);
        // The selection travels as a JSON string and is parsed back into a StringList in
        // onCreateDialog.
        args.putString(SubcategoryPickerDialogFragment.argSelectedKeys, new Gson().toJson(selectedItem));
        newFragment.setArguments(args);

        newFragment.show(fragmentActivity.getSupportFragmentManager(), "SUBCATEGORY_PICKER_DIALOG_FRAGMENT");
    }

    public interface SubcategoryPickerListener {
        void onSubcategoriesSelected(List<String> selectedSubValues);
    }

    SubcategoryPickerListener listener;

    ListView listView = null;
    List<DictionaryModel> subcategories = null;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Injection must come before the controller calls below, which read the injected field.
        Injector.inject(this);

        Gson gson = new Gson();
        // When open received a null id, the key is absent and getInt returns 0.
        parentCategoryId = this.getArguments().getInt(SubcategoryPickerDialogFragment.argCategoryId);
        selectedItem = gson.fromJson(this.getArguments().getString(SubcategoryPickerDialogFragment.argSelectedKeys), StringList.class);

        View v = (getActivity()).getLayoutInflater().inflate(R.layout.dialog_fragment_list_picker, null);

        listView = (ListView) v.findViewById(R.id.lv_items);
        v.findViewById(R.id.bt_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's list is the same object as selectedItem, changed in place by the
                // checkboxes, so it holds the initial selection plus the user's toggles.
                listener.onSubcategoriesSelected(adapter.getSelectedKeys());
                SubcategoryPickerDialogFragment.this.dismiss();
            }
        });
        controller.setView(this);
        updateListView(controller.getSubcategoriesWithoutFirstItem(parentCategoryId));
        builder.setView(v);
        return builder.create();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Verifica que la actividad contenedora implemente el callback,
        // sino arroje una excepción
        try {
            // A host that does not implement the callback fails at attach time with a message
            // naming that host.
            listener = (SubcategoryPickerListener) activity;
        } catch (ClassCastException e) {
            // La actividad no implementa la interfaz, arroja exepcion
            throw new ClassCastException(activity.toString()
                    + " must implement SubcategoryPickerListener");
        }
    }

    private void updateListView(List<DictionaryModel> subcategories) {
        this.subcategories = subcategories;
        List<String> subcategoriesNameList = new ArrayList<>(subcategories.size());
        for(final DictionaryModel skill : subcategories) {
            // Only each entry's value text reaches the adapter, so a selection is matched by that
            // text rather than by any id.
            subcategoriesNameList.add(skill.getValue());
        }
        adapter = new MultiChooseAdapter(getActivity(), subcategoriesNameList, selectedItem);
        listView.setAdapter(adapter);
    }

    @Override
    public void onFormDataSaved() {

    }

    @Override
    public void onFutureJobLoaded(EditCvFutureJobDataViewModel controllerViewModel) {

    }

    @Override
    public void onFormErrorFound() {

    }

    @Override
    public void onFormDataLoaded() {

    }

    @Override
    public void setProfessionsAutocomplete(List<String> professionAutocomplete) {

    }

    @Override
    public Observable<String> bindProfessionTextChanges() {
        return null;
    }

    @Override
    public void close() {

    }

    @Override
    public void showDiscardChangesDialog() {

    }
}
