/*
 * Shows filter options as rows, each with a check icon, a title and an offer count, and toggles a
 * filter's checked state when its row is tapped. The constructor resolves the normal and selected
 * colors once. getView inflates or reuses a row and stores the current filter in a ViewHolder kept
 * as the view tag. refreshFilterRow then paints the row from that holder. A tap flips the
 * FilterListItemViewModel in place, passes the whole list to OnFilterChangedCallback and repaints
 * only that row. The adapter keeps the caller's list instance, so the callback receives the very
 * list the caller supplied.
 */
package com.zaltafen.app.offerlist.view.adapter;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.zaltafen.app.offerlist.view.model.FilterListItemViewModel;

import java.util.List;

import net.zaltafen.mobile.android.R;

public class FiltersListViewAdapter extends BaseAdapter {

    private final List<FilterListItemViewModel> filters;
    private final Resources res;
    private final OnFilterChangedCallback onSelectedFiltersChanged;

    private final int colorIconFilterNormal;
    private final int colorIconFilterSelected;
    private final int colorTextFilterNormal;
    private final int colorTextFilterSelected;
    private final int colorTextOffersNumberFilterNormal;
    private final int colorTextOffersNumberFilterSelected;

    public FiltersListViewAdapter(Activity activity, List<FilterListItemViewModel> filters, OnFilterChangedCallback onSelectedFiltersChanged) {
        this.filters = filters;
        this.res = activity.getResources();
        this.onSelectedFiltersChanged = onSelectedFiltersChanged;

        // These colors are resolved here once, not each time a row is painted.
        this.colorIconFilterNormal = res.getColor(R.color.font_color_icon_normal);
        this.colorIconFilterSelected = res.getColor(R.color.font_color_icon_selected);
        this.colorTextFilterNormal = res.getColor(R.color.font_color_normal);
        this.colorTextFilterSelected = res.getColor(R.color.font_color_filter_selected);
        this.colorTextOffersNumberFilterNormal = res.getColor(R.color.font_color_offers_number_normal);
        this.colorTextOffersNumberFilterSelected = res.getColor(R.color.font_color_offers_number_selected);
    }

    @Override
    public int getCount() {
        return filters.size();
    }

    @Override
    public Object getItem(int i) {
        return filters.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id follows the position rather than the filter.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;

        // A null view means a new row: it is inflated and its three child views are looked up once
        // into a ViewHolder stored as the tag. A recycled view reuses its existing holder.
        if(view == null) {
            LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
            view = layoutInflater.inflate(R.layout.item_filter, viewGroup, false);

            holder = new ViewHolder();
            holder.icon = (ImageView) view.findViewById(R.id.ic_filter_checked);
            holder.title = (TextView) view.findViewById(R.id.tv_filter_title);
            holder.offerNumber = (TextView) view.findViewById(R.id.tv_filter_offer_number);
            view.setTag(holder);
        }else{
            holder = (ViewHolder) view.getTag();
        }

        // The option is rebound on every call because a recycled row may have been showing a
        // different filter.
        holder.option = filters.get(i);
        refreshFilterRow(view);

        return view;
    }

    private void refreshFilterRow(View view) {
        final ViewHolder holder = (ViewHolder) view.getTag();
        final FilterListItemViewModel filter = holder.option;

        holder.title.setText(filter.getTitle());
        holder.offerNumber.setText(filter.getNumberFound());

        // Both branches set the same five properties, so a recycled row never keeps the previous
        // filter's checked or unchecked styling.
        if(filter.isChecked()) {
            holder.title.setTextColor(colorTextFilterSelected);
            holder.icon.setColorFilter(colorIconFilterSelected);
            holder.icon.setBackgroundDrawable(ResourcesCompat.getDrawable(res, R.drawable.background_filter_check_selected, null));
            holder.offerNumber.setTextColor(colorTextOffersNumberFilterSelected);
            holder.offerNumber.setBackgroundDrawable(ResourcesCompat.getDrawable(res, R.drawable.background_filter_offers_number_selected, null));
        }else{
            holder.title.setTextColor(colorTextFilterNormal);
            holder.icon.setColorFilter(colorIconFilterNormal);
            holder.icon.setBackgroundDrawable(ResourcesCompat.getDrawable(res, R.drawable.background_filter_check_normal, null));
            holder.offerNumber.setTextColor(colorTextOffersNumberFilterNormal);
            holder.offerNumber.setBackgroundDrawable(ResourcesCompat.getDrawable(res, R.drawable.background_filter_offers_number_normal, null));
        }

        // The listener is reinstalled on every refresh and captures this filter, which replaces
        // any listener left from the view's earlier binding. Tapping an unchecked filter marks it
        // checked, passes the full list to the callback, and then repaints the row in the selected
        // colors.
        view.setOnClickListener(newView -> {
            filter.setChecked(!filter.isChecked());
            onSelectedFiltersChanged.onChanged(filters);
            refreshFilterRow(newView);
        });
    }

    /**
     * Receives the complete list after every single toggle, not just the changed item, so
     * receivers read the checked flags themselves.
     */
    public interface OnFilterChangedCallback {
        void onChanged(List<FilterListItemViewModel> filters);
    }

    /**
     * Holds the cached child views of one row plus the filter the row currently shows. It is
     * stored as the row's tag and read back by refreshFilterRow.
     */
    private static class ViewHolder {

        FilterListItemViewModel option;
        ImageView icon = null;
        TextView title = null;
        TextView offerNumber = null;
    }
}
