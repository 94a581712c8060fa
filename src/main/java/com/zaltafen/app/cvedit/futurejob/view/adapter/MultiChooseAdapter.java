/*
 * Shows a list of strings as checkboxes and keeps a caller-supplied list in step with which boxes
 * are checked. getView ticks a row when its text is in that list, and each checkbox listener adds
 * or removes its text as the user toggles it. getSelectedKeys returns that same list object, so
 * the caller sees every change made through the rows.
 */
package com.zaltafen.app.cvedit.futurejob.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zaltafen.app.R;

import java.util.ArrayList;
import java.util.List;

public class MultiChooseAdapter extends ArrayAdapter<String> {

    private List<String> selectedKeys = new ArrayList<>();
    private LayoutInflater inflater;

    public MultiChooseAdapter(Context context, List<String> queryOffers, List<String> selectedKeys) {
        super(context, 0, queryOffers);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The list is shared, not copied, and it must be non-null and support add and remove.
        this.selectedKeys = selectedKeys;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A recycled row is reused only if it carries a tag, and every row built here gets one on
        // the lines below.
        if((convertView == null) || (convertView.getTag() == null)){
            convertView = inflater.inflate(R.layout.item_simple_checkbox, parent, false);
        }

        final String value = this.getItem(position);
        CheckBox cb = (CheckBox) convertView;
        cb.setTag(value);
        cb.setText(value);
        // setChecked runs before the new listener is attached. A recycled row's earlier listener
        // reads the tag, which is already updated, and since the checked state equals membership,
        // its add-if-absent or remove-if-present leaves the list unchanged.
        cb.setChecked(selectedKeys.contains(value));
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                String value = (String) buttonView.getTag();
                if (isChecked) {
                    if (!selectedKeys.contains(value)) {
                        selectedKeys.add(value);
                    }
                } else {
                    if (selectedKeys.contains(value)) {
                        selectedKeys.remove(value);
                    }
                }
            }
        });
        return convertView;
    }

    public List<String> getSelectedKeys() {
        return selectedKeys;
    }
}
