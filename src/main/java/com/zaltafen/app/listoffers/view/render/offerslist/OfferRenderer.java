/*
 * Fills one offer row of the offers list from an OffersViewModel: title, company, city, date,
 * badges, padding, a coloured side indicator and the offer id. render() casts the current content
 * and passes it to render(OffersViewModel). That method chooses the read or unread text style,
 * shows or hides the applied and executive badges, and then colours the indicator. The indicator
 * step also changes the model, clearing its new-application flag after starting the entry
 * animation, so the animation plays once per model.
 */
package com.zaltafen.app.listoffers.view.render.offerslist;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import butterknife.v6.ButterKnife;
import butterknife.InjectView;

import com.zaltafen.app.R;
import com.zaltafen.app.base.view.widget.IconTextView;
import com.zaltafen.app.listoffers.view.model.OffersListItem;
import com.zaltafen.app.listoffers.view.model.OffersViewModel;
import com.pedrogomez.renderers.Renderer;
import com.squareup.picasso.Picasso;

public class OfferRenderer extends Renderer<OffersListItem> {

     @InjectView(R.id.l_content)
     View contextLayout;
     @InjectView(R.id.tv_title)
     TextView titleView;
     @InjectView(R.id.tv_city)
     IconTextView cityView;
     @InjectView(R.id.tv_company)
     TextView companyView;
     @InjectView(R.id.tv_date)
     IconTextView dateView;
     @InjectView(R.id.badge_applicated)
     IconTextView badgeApplicatedView;
     @InjectView(R.id.badge_executive)
     IconTextView badgeExecutiveView;
     @InjectView(R.id.v_type_indicator)
     View indicatorView;

     @InjectView(R.id.debugOfferId)
     TextView debugOfferId;

     private final Picasso picasso;

     /**
      * Replaced in the constructor by gap_medium in whole pixels: getDimension returns a float and
      * the cast drops the fraction, e.g. 12.75 becomes 12.
      */
     int padding = -1;

     private final Context context;

     public OfferRenderer(Picasso picasso, Context context) {
          this.picasso = picasso;
          this.context = context;
          padding = (int) context.getResources().getDimension(R.dimen.gap_medium);
     }


     @Override
     public void setUpView(View rootView) {
     }

     @Override
     protected void hookListeners(View rootView) {
     }


     @Override
     public View inflate(LayoutInflater inflater, ViewGroup parent) {
          View view = inflater.inflate(R.layout.item_offer, parent, false);
          ButterKnife.inject(this, view);
          return view;
     }

     @Override
     public void render() {
          // Throws ClassCastException if the row's content is any other kind of OffersListItem, so
          // this renderer must only receive OffersViewModel items.
          OffersViewModel offersViewModel = (OffersViewModel) getContent();
          render(offersViewModel);
     }


     public void render(OffersViewModel offersViewModel) {
          titleView.setText(offersViewModel.getOfferTitle());
          companyView.setText(offersViewModel.getCompany());
          cityView.setText(offersViewModel.getCity());
          dateView.setText(offersViewModel.getDate());

          // A bound view keeps whatever was last set on it, so each branch sets the title,
          // company, city, date and executive badge colours again.
          if(offersViewModel.isOpened()){
               applyOpenStyle();
          }else{
               applyDefaultStyle();
          }

          if(offersViewModel.isApplicated()){
               badgeApplicatedView.setVisibility(View.VISIBLE);
          }else{
               badgeApplicatedView.setVisibility(View.GONE);
          }

          if (offersViewModel.isExecutive()) {
               badgeExecutiveView.setVisibility(View.VISIBLE);
               // Executive rows drop the top padding: with padding 12, an executive row gets 0 top
               // and 12 bottom, and any other row gets 12 and 12.
               contextLayout.setPadding(0, 0, 0, padding);
          } else {
               badgeExecutiveView.setVisibility(View.GONE);
               contextLayout.setPadding(0, padding, 0, padding);
          }

          applyRowIndicator(offersViewModel);

          debugOfferId.setText(offersViewModel.getId());
     }

     /**
      * Applied takes priority over executive, so an applied executive offer gets the applied
      * colour. With neither flag set, INVISIBLE hides the indicator but keeps its space.
      */
     private void applyRowIndicator(OffersViewModel offersViewModel) {
          Resources res = context.getResources();
          if(offersViewModel.isApplicated()){
               indicatorView.setBackgroundColor(res.getColor(R.color.font_color_applicated));
               indicatorView.setVisibility(View.VISIBLE);
               if(offersViewModel.isNewApplication()){
                    // Both animations run for 1000 ms: the indicator slides in from the left, and
                    // makeInAnimation with false slides the badge in from the right.
                    Animation indicatorAnimation = AnimationUtils.loadAnimation(context,android.R.anim.slide_in_left);
                    indicatorAnimation.setDuration(1000);
                    Animation badgeAnimation = AnimationUtils.makeInAnimation(context,false);
                    badgeAnimation.setDuration(1000);

                    indicatorView.startAnimation(indicatorAnimation);
                    badgeApplicatedView.startAnimation(badgeAnimation);

                    // Clearing the flag on the model makes later renders of the same model skip
                    // the animation.
                    offersViewModel.setNewApplication(false);
               }
          }else if(offersViewModel.isExecutive()){
               indicatorView.setBackgroundColor(res.getColor(R.color.executive));
               indicatorView.setVisibility(View.VISIBLE);
          }else{
               indicatorView.setVisibility(View.INVISIBLE);
          }
     }

     /**
      * Unread style: a bold title, with the city and date icons in softScriptSelected and their
      * text in softScript.
      */
     private void applyDefaultStyle() {
          Resources res = context.getResources();
          titleView.setTextColor(res.getColor(R.color.font_color_title));
          titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
          companyView.setTextColor(res.getColor(R.color.font_color_company));
          cityView.setTextColor(res.getColor(R.color.softScript));
          cityView.setIconColor(res.getColor(R.color.softScriptSelected));
          dateView.setTextColor(res.getColor(R.color.softScript));
          dateView.setIconColor(res.getColor(R.color.softScriptSelected));
          badgeExecutiveView.setTextColor(res.getColor(R.color.executive));
     }

     /**
      * Read style: a normal-weight title and the read colours for the title and company, with the
      * city and date text in softScriptSelected.
      */
     private void applyOpenStyle() {
          Resources res = context.getResources();
          titleView.setTextColor(res.getColor(R.color.font_color_title_readed));
          titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
          companyView.setTextColor(res.getColor(R.color.font_color_company_readed));
          cityView.setTextColor(res.getColor(R.color.softScriptSelected));
          dateView.setTextColor(res.getColor(R.color.softScriptSelected));
          badgeExecutiveView.setTextColor(res.getColor(R.color.executive));

     }

}
