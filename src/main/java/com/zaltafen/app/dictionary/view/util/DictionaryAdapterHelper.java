/*
 * Fills a MaterialSpinner with an adapter whose first row shows the spinner's floating label text
 * as a hint. CharSequence lists go through getSpinnerAdapter, which edits the caller's list in
 * place; DictionaryItem lists go through getDictionarySpinnerAdapter, which works on a copy. One
 * setDictionaryAdapter overload also preselects the row matching a key once the adapter is set.
 */
package com.zaltafen.app.dictionary.view.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zaltafen.app.baselegacy.utils.ListUtils;
import com.zaltafen.app.baselegacy.view.adapter.DictionarySpinnerAdapter;
import com.zaltafen.app.search.view.adapter.SpinnerAdapter;
import com.zaltafen.base.ui.widget.materialspinner.MaterialSpinner;
import com.zaltafen.dictionary.domain.DictionaryItem;

import java.util.ArrayList;
import java.util.List;

public class DictionaryAdapterHelper {

    public DictionaryAdapterHelper() {
    }

    @SuppressWarnings("unchecked")
    public static void setAdapter(@NonNull Context context, MaterialSpinner materialSpinner,
                                  List<CharSequence> list) {

        SpinnerAdapter spinnerAdapter =
                getSpinnerAdapter(context, list, materialSpinner.getFloatingLabelText().toString());

        materialSpinner.setAdapter(spinnerAdapter);
    }

    @SuppressWarnings("unchecked")
    public static void setDictionaryAdapter(@NonNull Context context, MaterialSpinner materialSpinner,
                                            List<DictionaryItem> dictionaryModelList) {

        DictionarySpinnerAdapter spinnerAdapter =
                getDictionarySpinnerAdapter(context, dictionaryModelList,
                        materialSpinner.getFloatingLabelText().toString());

        materialSpinner.setAdapter(spinnerAdapter);
    }

    @SuppressWarnings("unchecked")
    public static void setDictionaryAdapter(@NonNull Context context, MaterialSpinner materialSpinner,
                                            List<DictionaryItem> dictionaryModelList,
                                            String uuidToFind) {

        DictionarySpinnerAdapter spinnerAdapter =
                getDictionarySpinnerAdapter(context, dictionaryModelList,
                        materialSpinner.getFloatingLabelText().toString());

        materialSpinner.setAdapter(spinnerAdapter);

        // The lookup runs on the adapter, whose position 0 is the hint row, so positions line up
        // with the spinner's rows; only results above zero select a row, and anything else leaves
        // the hint shown.
        int idx = spinnerAdapter.getPositionByKey(uuidToFind);
        if(idx>0){
            materialSpinner.setSelection(idx);
        }

    }

    /**
     * Builds a spinner adapter whose first row is the given hint.
     */
    private static SpinnerAdapter getSpinnerAdapter(Context context, List<CharSequence> list, String hint) {

        // The list must hold at least one item, since its first element is removed next.
        if (list.isEmpty()) {
            throw new IllegalArgumentException("Can't show an empty dictionary");
        }
        // Hide the default element
        list.remove(0);

        // Add as default
        list.add(0, hint);

        // Because the removal and insertion act on the passed list itself, it must be mutable and
        // the caller sees the hint in place of its first item; for example [A, B, C] with hint H
        // becomes [H, B, C].
        return new SpinnerAdapter(context, list, false);
    }

    /**
     * Builds a dictionary spinner adapter whose first row is the given hint.
     */
    private static DictionarySpinnerAdapter getDictionarySpinnerAdapter(Context context, List<DictionaryItem> list,
                                                                        String hint) {

        // Copying before inserting leaves the caller's list unchanged, and a null list yields just
        // the hint row.
        List<DictionaryItem> modifiedList = new ArrayList<>();

        if (list != null) {
            modifiedList = new ArrayList<>(list);
        }

        // First row holds the hint
        modifiedList.add(0, getFirstRowDictionaryModel(hint));
        return new DictionarySpinnerAdapter(context, ListUtils.filterNullItems(modifiedList));
    }

    private static DictionaryItem getFirstRowDictionaryModel(String hint) {
        // The hint text is carried in a DictionaryItem so it can sit in the same adapter as the
        // real entries.
        return new DictionaryItem(0, null, hint, 0, -1);
    }

}
