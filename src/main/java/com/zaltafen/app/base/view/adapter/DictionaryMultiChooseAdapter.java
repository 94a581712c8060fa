package com.zaltafen.app.base.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.zaltafen.app.R;
import com.zaltafen.app.base.utils.ListUtils;
import com.zaltafen.feature.dictionary.domain.DictionaryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A checkbox list whose selection state lives in selectedKeys, the list passed in, which is
 * mutated in place and shared with the caller.
 */
public class DictionaryMultiChooseAdapter extends ArrayAdapter<DictionaryItem> {

    private final LayoutInflater inflater;
    private final int idRequest;
    private List<String> selectedKeys = new ArrayList<>();

    /**
     * idItems becomes the selection itself, not a copy. It must be mutable and non-null, and every
     * check or uncheck changes the caller's list.
     */
    public DictionaryMultiChooseAdapter(Context context, List<DictionaryItem> dictionaryList, List<String> idItems, int idRequest) {
        // Null dictionary entries are dropped before the adapter sees them, so positions refer to
        // the filtered list.
        super(context, 0, ListUtils.filterNullItems(dictionaryList));

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.selectedKeys = idItems;
        this.idRequest = idRequest;
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        CheckBox view;
        // A recycled row without a tag was never bound here, so a fresh checkbox is inflated
        // instead.
        if (convertView == null || convertView.getTag() == null) {
            view = (CheckBox) inflater.inflate(R.layout.item_simple_checkbox, parent, false);
        } else {
            view = (CheckBox) convertView;
        }

        final DictionaryItem currentItem = getItem(position);
        // The key also marks the view as reusable for the check above. An item with a null key
        // leaves a view that is inflated anew next time.
        view.setTag(currentItem.getKey());
        view.setText(currentItem.getValue());
        // The checked state is set before the new listener is attached; otherwise the recycled
        // row's old listener would add or remove keys for a different item.
        view.setChecked(selectedKeys.contains(currentItem.getKey()));
        // Replaces the listener left by the row's previous item, so each view tracks only one
        // item's key.
        view.setOnCheckedChangeListener((compoundButton, checked) -> {
            // The key is read from the tag rather than captured, so it always reflects the item
            // currently bound to this view.
            String checkedItemKey = (String) compoundButton.getTag();

            if (checked) {
                // Guards keep selectedKeys free of duplicates when the same key is checked again.
                if (!selectedKeys.contains(checkedItemKey)) {
                    selectedKeys.add(checkedItemKey);
                }
            } else {
                if (selectedKeys.contains(checkedItemKey)) {
                    selectedKeys.remove(checkedItemKey);
                }
            }
        });

        return view;
    }

    /**
     * This is the same list passed in as idItems, kept current as boxes are toggled.
     */
    public List<String> getSelectedKeys() {
        return selectedKeys;
    }

    public int getIdRequest() {
        return idRequest;
    }
}
