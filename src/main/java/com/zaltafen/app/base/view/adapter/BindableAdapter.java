package com.zaltafen.app.base.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A list adapter that creates a {@link ViewHolder} per row view and binds it on every display,
 * reusing recycled views with their holder.
 */
public abstract class BindableAdapter<T> extends BaseAdapter {

    private final Context context;
    private final LayoutInflater inflater;

    public BindableAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public abstract T getItem(int position);

    public abstract ViewHolder onCreateViewHolder(ViewGroup container, int viewType, LayoutInflater inflater);

    public abstract void onBindViewHolder(ViewHolder viewHolder, int position);

    @Override
    public final View getView(int position, View convertView, ViewGroup container) {
        ViewHolder holder;
        if (convertView == null) {
            // Only a fresh row creates a holder. The view type lets subclasses inflate a different
            // layout per type.
            holder = onCreateViewHolder(container, getItemViewType(position), inflater);
            convertView = holder.getItemView();
            // The holder is stored as the view's tag and read back for recycled rows, so
            // subclasses must not replace the tag on the item view.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Runs for new and recycled rows alike, so every bind must reset all view state.
        onBindViewHolder(holder, position);
        return convertView;
    }
}
