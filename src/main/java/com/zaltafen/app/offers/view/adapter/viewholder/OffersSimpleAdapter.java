package com.zaltafen.app.offers.view.adapter.viewholder;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zaltafen.offerlist.ui.model.OfferItemUiModel;
import com.zaltafen.offerlist.ui.viewholder.OfferItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Plain list of offer cards (offer recommendations); clicks go to the set callbacks.
 */
public class OffersSimpleAdapter extends RecyclerView.Adapter<OfferItemViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until setItems runs.
     */
    private List<OfferItemUiModel> items = new ArrayList<>();
    private Function1<OfferItemUiModel, Unit> onOfferClick;
    private Function1<String, Unit> onFavoriteClick;

    public Function1<OfferItemUiModel, Unit> getOnOfferClick() { return onOfferClick; }

    public void setOnOfferClick(Function1<OfferItemUiModel, Unit> onOfferClick) { this.onOfferClick = onOfferClick; }

    public Function1<String, Unit> getOnFavoriteClick() { return onFavoriteClick; }

    public void setOnFavoriteClick(Function1<String, Unit> onFavoriteClick) { this.onFavoriteClick = onFavoriteClick; }

    public void setItems(List<OfferItemUiModel> items) {
        // Copies the list, so later changes to the caller's list only show after setItems runs
        // again.
        this.items = new ArrayList<>(items);
        // Redraws every row, with no diffing between the old and new lists.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public OfferItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The callbacks are read at click time, so setting them after holders exist still works.
        // An unset callback makes the click do nothing.
        return OfferItemViewHolder.Companion.build(parent, offer -> onOfferClick == null ? Unit.INSTANCE : onOfferClick.invoke(offer),
                id -> onFavoriteClick == null ? Unit.INSTANCE : onFavoriteClick.invoke(id));
    }

    @Override
    public void onBindViewHolder(@NonNull OfferItemViewHolder holder, int position) {
        holder.setOffer(items.get(position));
    }

    @Override
    public int getItemCount() { return items.size(); }
}
