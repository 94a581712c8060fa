/*
 * Builds list rows that show a query offer's title and, when there is one, its category. getView
 * reuses a recycled row when that row carries a ViewHolder, and otherwise inflates a new row and
 * caches its two TextViews in a holder. It then fills the row from the item at that position in
 * the list held here.
 */
package com.zaltafen.app.search.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zaltafen.app.R;
import com.zaltafen.app.search.view.model.QueryOfferView;

import java.util.List;

public class QueryOfferAdapter extends ArrayAdapter<QueryOfferView> {

    private List<QueryOfferView> queryOffers;
    private LayoutInflater inflater;

    public QueryOfferAdapter(Context context, int resource, List<QueryOfferView> queryOffers) {
        super(context, resource, queryOffers);
        // The same list reference is passed to ArrayAdapter and kept here, and getView indexes
        // this reference by position.
        this.queryOffers = queryOffers;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder;
        // A recycled view without a tag has no holder to reuse, so it is treated like a missing
        // view and a new row is inflated.
        if (convertView == null || convertView.getTag() == null) {
            // Inflated with a null parent, so the layout is built without a parent's layout
            // parameters.
            convertView = inflater.inflate(R.layout.item_query_offer, null);
            holder = new ViewHolder();
            holder.tvQueryTitle = (TextView) convertView
                    .findViewById(R.id.tv_query_title);
            holder.tvCategory = (TextView) convertView
                    .findViewById(R.id.tv_category);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        QueryOfferView  queryOffer = queryOffers.get(position);
        holder.tvQueryTitle.setText(queryOffer.getTitle());
        // Null and "" both hide the category. Visibility is set on both paths because a recycled
        // row keeps whatever visibility its previous item left, so a row that was GONE would stay
        // hidden without the VISIBLE call.
        if(queryOffer.getCategory()!=null && !queryOffer.getCategory().equals("")) {
            holder.tvCategory.setText(queryOffer.getCategory());
            holder.tvCategory.setVisibility(View.VISIBLE);
        } else {
            holder.tvCategory.setVisibility(View.GONE);
        }
        return convertView;
    }


    /**
     * Caches the two TextViews found in a row so that reused rows skip findViewById.
     */
    static class ViewHolder {
        TextView tvQueryTitle;
        TextView tvCategory;
    }
}
