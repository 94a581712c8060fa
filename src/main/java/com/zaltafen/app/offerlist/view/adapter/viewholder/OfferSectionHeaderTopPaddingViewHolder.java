/*
 * Spacer row shown above a section separator. create inflates the top-padding layout and wraps it
 * in a holder that has no render method and keeps no state, so its size comes only from the
 * layout.
 */
package com.zaltafen.app.offerlist.view.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaltafen.app.R;
import com.zaltafen.app.base.view.adapter.ViewHolder;

/**
 * ViewHolder que muestra un espacio para aportar un padding superior antes del separador de secciones
 */
public class OfferSectionHeaderTopPaddingViewHolder extends ViewHolder {

    public static OfferSectionHeaderTopPaddingViewHolder create(LayoutInflater inflater, ViewGroup parent) {
        final View inflatedView = inflater.inflate(R.layout.item_offer_separator_top_padding, parent, false);
        final OfferSectionHeaderTopPaddingViewHolder holder = new OfferSectionHeaderTopPaddingViewHolder(inflatedView);
        return holder;
    }

    public OfferSectionHeaderTopPaddingViewHolder(View itemView) {
        super(itemView);
    }

}
