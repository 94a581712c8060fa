/*
 * Shows the options of one filter category in a ListView: each row shows an option's title and
 * found count, styled as selected or normal according to its checked flag. Tapping a row flips
 * that option's flag, restyles just that row and posts a ChangedFiltersEvent with the whole
 * options list on the bus. Colors are read once in the constructor, and rows are recycled through
 * a ViewHolder kept as the view's tag.
 */
package com.zaltafen.app.listoffers.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zaltafen.app.R;
import com.zaltafen.app.base.view.widget.IconView;
import com.zaltafen.app.listoffers.view.event.ChangedFiltersEvent;
import com.zaltafen.app.listoffers.view.model.FiltersViewModel.FilterOptions;
import com.squareup.otto.Bus;

import java.util.List;

public class FiltersListViewAdapter extends BaseAdapter {

    private List<FilterOptions> filters;
    private Activity activityContext;
    private Context applicationContext;

    private Bus bus;

    Resources res;
    private int colorIconFilterNormal;
    private int colorIconFilterSelected;
    private int colorTextFilterNormal;
    private int colorTextFilterSelected;
    private int colorTextOffersNumberFilterNormal;
    private int colorTextOffersNumberFilterSelected;

    public FiltersListViewAdapter(Activity activityContext, Bus bus, List<FilterOptions> filters){
        this.activityContext = activityContext;
        this.applicationContext = activityContext.getApplicationContext();
        this.filters = filters;
        this.bus = bus;
        this.res = activityContext.getResources();

        colorIconFilterNormal = res.getColor(R.color.font_color_icon_normal);
        colorIconFilterSelected = res.getColor(R.color.font_color_icon_selected);
        colorTextFilterNormal = res.getColor(R.color.font_color_normal);
        colorTextFilterSelected = res.getColor(R.color.font_color_filter_selected);
        colorTextOffersNumberFilterNormal = res.getColor(R.color.font_color_offers_number_normal);
        colorTextOffersNumberFilterSelected = res.getColor(R.color.font_color_offers_number_selected);

    }

    @Override
    public int getCount() {
        // Count and items follow the list given to the constructor; getItemId simply returns the
        // position.
        return this.filters.size();
    }

    @Override
    public Object getItem(int position) {
        return this.filters.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        // A new row is inflated and its child views cached in a ViewHolder tag; a recycled row
        // reuses its holder, so only the bound option changes.
        if(convertView == null) {
            convertView = LayoutInflater.from(this.activityContext).inflate(R.layout.item_filter, parent, false);
            holder = new ViewHolder();
            holder.icon = (IconView) convertView.findViewById(R.id.ic_filter_checked);
            holder.title = (TextView) convertView.findViewById(R.id.tv_filter_title);
            holder.offerNumber = (TextView) convertView.findViewById(R.id.tv_filter_offer_number);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The option must be stored before refreshFilterRow, which reads it back from the tag, so
        // a recycled row shows and toggles its new option.
        holder.option = this.filters.get(position);

        refreshFilterRow(convertView);

        return convertView;
    }

    private void refreshFilterRow(View row){

        ViewHolder holder = (ViewHolder) row.getTag();
        FilterOptions option = holder.option;

        holder.title.setText(option.getTitle());
        holder.offerNumber.setText(option.getNumberFound());


        if(option.isChecked()){
            holder.title.setTextColor(colorTextFilterSelected);
            holder.icon.setTextColor(colorIconFilterSelected);
            holder.icon.setBackgroundDrawable(res.getDrawable(R.drawable.background_filter_check_selected));
            holder.offerNumber.setTextColor(colorTextOffersNumberFilterSelected);
            holder.offerNumber.setBackgroundDrawable(res.getDrawable(R.drawable.background_filter_offers_number_selected));

        } else {
            holder.title.setTextColor(colorTextFilterNormal);
            holder.icon.setTextColor(colorIconFilterNormal);
            holder.icon.setBackgroundDrawable(res.getDrawable(R.drawable.background_filter_check_normal));
            holder.offerNumber.setTextColor(colorTextOffersNumberFilterNormal);
            holder.offerNumber.setBackgroundDrawable(res.getDrawable(R.drawable.background_filter_offers_number_normal));
        }


        // A new listener is set on each refresh; it reads the option from the tag at click time,
        // so it always acts on the option currently bound to the row.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View row) {
                FilterOptions option = ((ViewHolder)row.getTag()).option;
                option.setChecked(!option.isChecked());
                // Only this row is restyled, without notifyDataSetChanged; the event carries the
                // full list so subscribers can see the state of every option.
                refreshFilterRow(row);

                bus.post(new ChangedFiltersEvent(filters));
            }
        });

    }

    /**
     * Per-row cache of the child views plus the option currently bound to that row.
     */
    public class ViewHolder{
        IconView icon = null;
        TextView title = null;
        TextView offerNumber = null;
        FilterOptions option;
    }


}
