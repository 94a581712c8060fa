/*
 * Adds a spacer row to the offers list by inflating item_offer_separator_top_padding. It binds no
 * views and draws nothing beyond what the layout defines.
 */
package com.zaltafen.app.listoffers.view.render.offerslist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zaltafen.app.R;
import com.zaltafen.app.listoffers.view.model.OfferSeparator;
import com.zaltafen.app.listoffers.view.model.OffersListItem;
import com.pedrogomez.renderers.Renderer;

public class OfferSeparatorTopPaddingRender extends Renderer<OffersListItem> {


     @Override
     public void setUpView(View rootView) {
     }

     @Override
     protected void hookListeners(View view) {
     }


     @Override
     public View inflate(LayoutInflater inflater, ViewGroup parent) {
          View view = inflater.inflate(R.layout.item_offer_separator_top_padding, parent, false);
          return view;
     }


     @Override
     public void render() {
          // The cast throws ClassCastException for content that is not an OfferSeparator; the
          // delegate render then leaves the view as it was inflated.
          OfferSeparator item = (OfferSeparator) getContent();
          render(item, 0);
     }


     public void render(OfferSeparator offersSeparatorViewModel, int position) {
     }

}
