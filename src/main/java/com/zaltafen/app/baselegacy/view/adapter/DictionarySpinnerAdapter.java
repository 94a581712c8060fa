/*
 * Spinner adapter for dictionary items that shows each item's value and draws the first row in a
 * secondary colour. Rows reuse a tagged ViewHolder; the dropdown rows are the same views with
 * padding and a surface background added. getPositionByKey maps a stored key back to a row so a
 * spinner selection can be restored.
 */
package com.zaltafen.app.baselegacy.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zaltafen.app.R;
import com.zaltafen.app.baselegacy.utils.ListUtils;
import com.zaltafen.base.ui.extension.ContextExtensionsKt;
import com.zaltafen.dictionary.domain.DictionaryItem;

import java.util.List;

public class DictionarySpinnerAdapter extends ArrayAdapter<DictionaryItem> {

    /**
     * Caches the title TextView in the row's tag so recycled rows skip findViewById.
     */
    static class ViewHolder {
        TextView title;
    }

    private final LayoutInflater inflater;
    /**
     * Always set to true by the only constructor, so row 0 is always drawn in the secondary
     * colour.
     */
    private final boolean firstElementInGray;
    private final int padding;

    public DictionarySpinnerAdapter(@NonNull Context context,
                                    @NonNull List<DictionaryItem> dictionaryList) {

        super(context, 0, ListUtils.filterNullItems(dictionaryList));

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Computed once from 12 through getDp and used for all four sides of every dropdown row.
        padding = ContextExtensionsKt.getDp(12);
        this.firstElementInGray = true;
    }

    @Override
    @NonNull
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null || convertView.getTag() == null) {
            convertView = inflater.inflate(R.layout.item_spinner, parent, false);
            holder = new ViewHolder();
            holder.title = convertView.findViewById(R.id.title);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final DictionaryItem currentItem = getItem(position);
        holder.title.setText(currentItem.getValue());

        // Both branches set a colour because rows are recycled; a view that showed row 0 would
        // otherwise keep the gray colour at another position.
        if (firstElementInGray && position == 0) {
            holder.title.setTextColor(getContext().getResources().getColor(R.color.font_color_sec));
        } else {
            holder.title.setTextColor(getContext().getResources().getColor(R.color.font_color_normal));
        }

        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        // Dropdown rows are built by getView, then given padding and a background on top.
        final View view = getView(position, convertView, parent);
        view.setPadding(padding, padding, padding, padding);
        view.setBackgroundResource(R.drawable.background_surface);

        return view;
    }

    /**
     * Linear search by key. Example: keys [null, "a", "b"] and "b" give 2. A key that is absent,
     * or null, gives 0, the same as a match on the first row.
     */
    public int getPositionByKey(String keySearched) {
        int index = 0;

        for (int indexSearcher = 0; indexSearcher < this.getCount(); indexSearcher++) {
            DictionaryItem item = this.getItem(indexSearcher);

            if(item.getKey() != null && item.getKey().equals(keySearched)) {
                index = indexSearcher;
                break;
            }
        }

        return index;
    }

}
