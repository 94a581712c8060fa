/*
 * Adapts a list of QueryViewModel entries for a spinner. Both views inflate the same layout, set
 * the title, and hide the description when it is null or empty. getView draws the closed spinner
 * with white text, a background drawable, right padding and a minimum height. getDropDownView
 * draws the open entries and gives only the last entry a different background.
 */
package com.zaltafen.app.listoffers.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltafen.app.R;
import com.zaltafen.app.base.utils.StringUtils;
import com.zaltafen.app.listoffers.view.model.QueryViewModel;

import java.util.List;

public class PresetSearchAdapter extends BaseAdapter {

    /**
     * Kept by reference, so changes to the caller's list show up in getCount and getItem.
     */
    private final List<QueryViewModel> queries;
    private final Context context;

    public PresetSearchAdapter(Context context, List<QueryViewModel> queries) {
        this.queries = queries;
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
        return position;
    }

    @Override
    @SuppressLint("NewApi") //TODO Refactor this to use better resources handling
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled view, so every attribute set below must be set on each call rather
        // than only at inflation.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_drop_down_preset_search, parent, false);

        }

        QueryViewModel queryViewModel = queries.get(position);

        TextView titleView = (TextView) convertView.findViewById(R.id.tv_title);
        // Text colour is forced for the closed view only; getDropDownView keeps the layout's own
        // colours.
        titleView.setTextColor(context.getResources().getColor(R.color.white));

        TextView descriptionView = (TextView) convertView.findViewById(R.id.tv_description);
        descriptionView.setTextColor(context.getResources().getColor(R.color.white));

        titleView.setText(queryViewModel.getTitle());

        String description = queryViewModel.getDescription();
        if( StringUtils.isNullOrEmpty(description)) {
            descriptionView.setVisibility(View.GONE);
        } else {
            // Setting VISIBLE again is needed because a recycled view may still be GONE from an
            // entry with no description.
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(description);
        }
        convertView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.ic_spinner_arrow));
        // Padding is applied on the right side only, and the minimum height comes from a dimension
        // resource converted to whole pixels.
        convertView.setPadding(0,0, (int)context.getResources().getDimension(R.dimen.gap_high),0);
        convertView.setMinimumHeight((int)context.getResources().getDimension(R.dimen.gap_xhigh));
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_drop_down_preset_search, parent, false);
        }
        QueryViewModel queryViewModel = queries.get(position);

        TextView titleView = (TextView)convertView.findViewById(R.id.tv_title);
        TextView descriptionView = (TextView)convertView.findViewById(R.id.tv_description);

        titleView.setText(queryViewModel.getTitle());

        String description = queryViewModel.getDescription();
        if( StringUtils.isNullOrEmpty(description)) {
            descriptionView.setVisibility(View.GONE);
        } else {
            descriptionView.setVisibility(View.VISIBLE);
            descriptionView.setText(description);
        }

        // Matches only the final entry: with three queries, position 2 gives 2+1 == 3. The else
        // branch resets views recycled from that last row.
        if (queries.size() == position+1 ){
            convertView.setBackgroundResource(R.drawable.selector_background_shiro_button);

        } else {
            convertView.setBackgroundResource(R.drawable.selector_background_white_button);
        }


        return convertView;
    }
}
