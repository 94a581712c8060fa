/*
 * Shows the load-more footer row of the offers list and turns its display into a request for more
 * offers. Each render call posts a new LoadMoreOffersEvent on the Bus, so the request is sent
 * again every time the row is bound.
 */
package com.zaltafen.app.listoffers.view.render.offerslist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.v6.ButterKnife;

import com.zaltafen.app.R;
import com.zaltafen.app.listoffers.view.event.LoadMoreOffersEvent;
import com.zaltafen.app.listoffers.view.model.OffersListItem;
import com.pedrogomez.renderers.Renderer;
import com.squareup.otto.Bus;

public class OfferLoadMoreRender extends Renderer<OffersListItem>{

     private Bus bus;


     public OfferLoadMoreRender(Bus bus) {
          this.bus = bus;
     }

     @Override
     protected void hookListeners(View view) {
     }


     @Override
     protected void setUpView(View view) {
     }


     @Override
     public View inflate(LayoutInflater inflater, ViewGroup parent) {
          View view = inflater.inflate(R.layout.item_offer_load_more, parent, false);
          ButterKnife.inject(this, view);
          return view;
     }


     @Override
     public void render() {
          bus.post(new LoadMoreOffersEvent());
     }
}
