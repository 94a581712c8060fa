package com.zaltafen.app.base.view.adapter;

import android.view.View;

/**
 * Holds the views of one row of a {@link BindableAdapter}.
 */
public abstract class ViewHolder {

    private final View itemView;

    /**
     * itemView must be non-null, because BindableAdapter tags it and returns it as the row.
     */
    protected ViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }
}
