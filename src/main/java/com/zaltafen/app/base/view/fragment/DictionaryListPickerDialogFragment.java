/*
 * Shows a multi-choice list of dictionary items in a dialog and reports the chosen keys to the
 * hosting activity. open stores the items as Gson JSON in the arguments, together with the
 * preselected strings and a request id, then shows the fragment. onCreateDialog rebuilds the items
 * and hands everything to DictionaryMultiChooseAdapter, which holds the selection state. On
 * accept, the selected keys and request id are read back from the adapter and passed to the
 * listener taken in onAttach.
 */
package com.zaltafen.app.base.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.zaltafen.app.base.utils.dialog.DialogFactory;
import com.zaltafen.app.base.view.adapter.DictionaryMultiChooseAdapter;
import com.zaltafen.feature.dictionary.domain.DictionaryItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.zaltafen.mobile.android.R;

public class DictionaryListPickerDialogFragment extends DialogFragment {
    /**
     * Set in onAttach, which throws unless the activity implements the interface, so it is
     * non-null once the fragment is attached.
     */
    private DictionaryListPickerListener listener;
    private DictionaryMultiChooseAdapter adapter;

    public interface DictionaryListPickerListener {
        void onItemsSelected(List<String> selectedItem, int idRequest);
    }

    public static void open(FragmentActivity activity, final List<DictionaryItem> items, final List<String> selectedItems, final int idRequest) {
        DictionaryListPickerDialogFragment dictionaryListPickerDialogFragment = new DictionaryListPickerDialogFragment();
        Bundle bundleArgs = new Bundle();

        // The item list is stored as a JSON string and rebuilt as a DictionaryItem array in
        // onCreateDialog under the same key.
        bundleArgs.putString("argItems", new Gson().toJson(items));
        // The preselection is copied into a new ArrayList because the Bundle needs that type. A
        // null list would throw here.
        bundleArgs.putStringArrayList("argSelectedItems", new ArrayList<>(selectedItems));
        bundleArgs.putInt("argIdRequest", idRequest);

        dictionaryListPickerDialogFragment.setArguments(bundleArgs);
        dictionaryListPickerDialogFragment.show(activity.getSupportFragmentManager(), "LIST_PICKER_DIALOG_FRAGMENT");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = requireActivity().getLayoutInflater().inflate(R.layout.dialog_fragment_list_picker, null);
        ListView listViewItems = (ListView) view.findViewById(R.id.lv_items);

        // This relies on the arguments set by open. Arrays.asList wraps the decoded array in a
        // fixed-size list.
        List<DictionaryItem> items = Arrays.asList(new Gson().fromJson(getArguments().getString("argItems"), DictionaryItem[].class));
        ArrayList<String> selectedItems = getArguments().getStringArrayList("argSelectedItems");
        int idRequest = getArguments().getInt("argIdRequest");

        adapter = new DictionaryMultiChooseAdapter(requireActivity(), items, selectedItems, idRequest);
        listViewItems.setAdapter(adapter);

        // The selection is delivered before dismiss() so the adapter's state is read while the
        // dialog still exists.
        view.findViewById(R.id.bt_accept).setOnClickListener(v -> {
            onAcceptClick();
            dismiss();
        });

        MaterialAlertDialogBuilder builder = DialogFactory.create(requireActivity());
        builder.setView(view);
        return builder.create();
    }

    private void onAcceptClick() {
        // The request id comes back through the adapter, which received it from the arguments in
        // onCreateDialog.
        listener.onItemsSelected(adapter.getSelectedKeys(), adapter.getIdRequest());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            listener = (DictionaryListPickerListener) activity;
        } catch (ClassCastException e) {
            // Rethrows with a message naming the activity so a missing interface is easy to spot.
            throw new ClassCastException(activity.toString() + " must implement ListPickerListener");
        }
    }
}
