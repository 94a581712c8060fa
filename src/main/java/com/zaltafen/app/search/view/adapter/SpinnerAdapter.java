package com.zaltafen.app.search.view.adapter;

import android.content.Context;

import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner of plain text rows. When the first row is a label (firstRowEnabled false) it cannot be
 * picked from the drop-down.
 */
public class SpinnerAdapter extends ArrayAdapter<CharSequence> {

    private final boolean firstRowEnabled;

    public SpinnerAdapter(Context context, List<CharSequence> items) {
        // Every row can be picked, the first included.
        this(context, items, true);
    }

    public SpinnerAdapter(Context context, List<CharSequence> items, boolean firstRowEnabled) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.firstRowEnabled = firstRowEnabled;
    }

    @Override
    public boolean isEnabled(int position) {
        // With firstRowEnabled false, position 0 is disabled and positions 1 onward are enabled.
        return firstRowEnabled || position != 0;
    }
}
