/*
 * Draws a section separator row of the offers list, with a title and an optional subtitle taken
 * from an OfferSeparator. render() casts the row's content and delegates with position 0, and the
 * delegate sets the title, makes the root visible and shows the subtitle only when it has text.
 */
package com.zaltafen.app.listoffers.view.render.offerslist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.v6.ButterKnife;
import butterknife.InjectView;

import com.zaltafen.app.R;
import com.zaltafen.app.base.utils.StringUtils;
import com.zaltafen.app.listoffers.view.model.OfferSeparator;
import com.zaltafen.app.listoffers.view.model.OffersListItem;
import com.pedrogomez.renderers.Renderer;

public class OfferSeparatorRender extends Renderer<OffersListItem> {

     @InjectView(R.id.tv_title)
     TextView titleView;
     @InjectView(R.id.tv_subtitle)
     TextView subtitleView;
     @InjectView(R.id.root)
     View root;

     @Override
     public void setUpView(View rootView) {
     }

     @Override
     protected void hookListeners(View view) {
     }


     @Override
     public View inflate(LayoutInflater inflater, ViewGroup parent) {
          View view = inflater.inflate(R.layout.item_offer_separator, parent, false);
          ButterKnife.inject(this, view);
          return view;
     }


     @Override
     public void render() {
          // Any content that is not an OfferSeparator throws ClassCastException here.
          OfferSeparator item = (OfferSeparator) getContent();
          render(item, 0);
     }


     public void render(OfferSeparator offersSeparatorViewModel, int position) {
          titleView.setText(offersSeparatorViewModel.getTitle());

          // Set on every render, whatever the root's visibility was before.
          root.setVisibility(View.VISIBLE);

          CharSequence subtitle = offersSeparatorViewModel.getSubtitle();
          // A null or empty subtitle sets the view to GONE, which frees its space in the layout;
          // any non-empty subtitle is set and shown.
          if(!StringUtils.isNullOrEmpty(subtitle)){
               subtitleView.setText(subtitle);
               subtitleView.setVisibility(View.VISIBLE);
          }else{
               subtitleView.setVisibility(View.GONE);
          }
     }

}
