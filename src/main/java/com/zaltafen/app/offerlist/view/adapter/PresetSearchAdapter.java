/*
 * Lists preset search queries for a drop-down, drawing each one as a title with an optional
 * description. getView draws the collapsed item with white text, an arrow background, right
 * padding and a minimum height. getDropDownView draws the rows of the open list and gives the last
 * row a different background. Both reuse convertView when one is given and otherwise inflate the
 * same layout.
 */
package com.zaltafen.app.offerlist.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltafen.app.R;
import com.zaltafen.app.base.utils.StringUtils;
import com.zaltafen.app.offerlist.view.model.QueryViewModel;

import java.util.List;

public class PresetSearchAdapter extends BaseAdapter {


    /**
     * Held as passed, so the count and the rows follow whatever this list holds when they are
     * asked for.
     */
    private final List<QueryViewModel> queries;

    private final Context context;

    public PresetSearchAdapter(Context context, List<QueryViewModel> searches) {
        this.queries = searches;
        this.context = context;
    }

    @Override
    public int getCount() {
        return queries.size();
    }

    @Override
    public Object getItem(int position) {
        return queries.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is the id, so ids shift if the list changes.
        return position;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view keeps its earlier state, so every property below is set again on each
        // call.
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_drop_down_preset_search, parent, false);
        QueryViewModel app = queries.get(position);
        TextView titleView = (TextView) convertView.findViewById(R.id.tv_title);
        titleView.setTextColor(context.getResources().getColor(R.color.white));
        TextView descriptionView = (TextView) convertView.findViewById(R.id.tv_description);
        descriptionView.setTextColor(context.getResources().getColor(R.color.white));
        titleView.setText(app.getTitle());
        String description = app.getDescription();

        // A null or empty description is hidden with GONE so it takes no space. Otherwise it is
        // made visible again, which undoes a GONE left over from a recycled row.
        if (StringUtils.isNullOrEmpty(description)) {
            descriptionView.setVisibility(View.GONE);
        } else {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(description);
        }

        convertView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_spinner_arrow));
        // Dimensions arrive as float pixels and are truncated to int. Only the right side gets
        // padding.
        convertView.setPadding(0, 0, (int) context.getResources().getDimension(R.dimen.gap_high), 0);
        convertView.setMinimumHeight((int) context.getResources().getDimension(R.dimen.gap_xhigh));

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null)
            convertView = LayoutInflater.from(context).inflate(R.layout.item_drop_down_preset_search, parent, false);
        QueryViewModel app = queries.get(position);
        TextView titleView = (TextView) convertView.findViewById(R.id.tv_title);
        TextView descriptionView = (TextView) convertView.findViewById(R.id.tv_description);
        titleView.setText(app.getTitle());
        String description = app.getDescription();
        if (StringUtils.isNullOrEmpty(description)) {
            descriptionView.setVisibility(View.GONE);
        } else {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(description);
        }

        // True only for the last row. With three queries, only position 2 matches and gets the
        // shiro selector, while positions 0 and 1 get the white one.
        if (queries.size() == position + 1) {
            convertView.setBackgroundResource(R.drawable.selector_background_shiro_button);
        } else {
            convertView.setBackgroundResource(R.drawable.selector_background_white_button);
        }
        return convertView;
    }
}
