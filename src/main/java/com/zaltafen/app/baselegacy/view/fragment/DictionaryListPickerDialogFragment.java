/*
 * Dialog that lets the user check several dictionary items and reports the chosen keys to the
 * hosting activity. open() packs the items as JSON, a copy of the preselected keys and a request
 * id into the fragment arguments, so onCreateDialog can rebuild the adapter from them. The accept
 * button reports the adapter's key list; dismissing with no key checked reports a close instead,
 * and the listener is detached during the accept-driven dismiss so both are not reported. onAttach
 * must run before either callback, because it is what sets the listener.
 */
package com.zaltafen.app.baselegacy.view.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.Gson;
import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.view.adapter.DictionaryMultiChooseAdapter;
import com.zaltafen.base.ui.DialogFactory;
import com.zaltafen.dictionary.domain.DictionaryItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DictionaryListPickerDialogFragment extends DialogFragment {

    public interface DictionaryListPickerListener {
        void onItemsSelected (List<String> selectedKeys , int idRequest);

        void onCloseWithoutSelection (int idRequest);
    }

    private DictionaryListPickerListener listener;
    private DictionaryMultiChooseAdapter  adapter;

    public static  void  open(FragmentActivity activity , List<DictionaryItem> items ,
                              List<String> selectedKeys , int idRequest) {

        DialogFragment fragment = new DictionaryListPickerDialogFragment();
        Bundle arguments = new Bundle();

        arguments.putString("argItems" , new Gson().toJson(items));
        // Copies the keys into a new ArrayList so the dialog edits its own list, not the caller's;
        // selectedKeys must be non-null.
        arguments.putStringArrayList("argSelectedItems" , new ArrayList<>(selectedKeys));
        arguments.putInt("argIdRequest" , idRequest);

        fragment.setArguments(arguments);

        fragment.show(activity.getSupportFragmentManager() , "LIST_PICKER_DIALOG_FRAGMENT");
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        LayoutInflater inflater = requireActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_fragment_list_picker , null);

        ListView listView = view.findViewById(R.id.lv_items);

        String jsonItems = getArguments().getString("argItems");
        // Gson restores the items from the JSON written by open(); the result is a fixed-size
        // list, which the adapter copies when it filters nulls.
        List<DictionaryItem> items = Arrays.asList(new Gson().fromJson(jsonItems , DictionaryItem[].class));
        // This bundle list is the one the adapter edits in place as boxes are toggled.
        ArrayList<String> selectedKeys = getArguments().getStringArrayList("argSelectedItems");
        int idRequest = getArguments().getInt("argIdRequest");

        adapter = new DictionaryMultiChooseAdapter(requireActivity() , items , selectedKeys,  idRequest);
        listView.setAdapter(adapter);

        view.findViewById(R.id.bt_accept).setOnClickListener(v -> {
            // The listener receives the adapter's live list, not a copy.
            listener.onItemsSelected(adapter.getSelectedKeys() , adapter.getIdRequest());
            // Detach the listener while dismissing so onDismiss does not report a close without selection
            DictionaryListPickerListener listener = DictionaryListPickerDialogFragment.this.listener;
            DictionaryListPickerDialogFragment.this.listener = null;
            dismiss();
            // The field is put back after dismiss() so the fragment keeps its listener as it was
            // before the click.
            DictionaryListPickerDialogFragment.this.listener = listener;
        });

        MaterialAlertDialogBuilder builder = DialogFactory.create(requireActivity());
        builder.setView(view);

        return builder.create();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        try {
            // The host activity is the listener; if it does not implement the interface, the cast
            // failure is rethrown with a message naming the activity.
            listener = (DictionaryListPickerListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString() + " must implement ListPickerListener");
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        // A close is reported only when no key is checked, so dismissing with preselected keys
        // still checked reports nothing. adapter is set in onCreateDialog and is used here without
        // a null check.
        if (listener != null && adapter.getSelectedKeys().isEmpty()) {
            listener.onCloseWithoutSelection(adapter.getIdRequest());
        }

        super.onDismiss(dialog);
    }
}
