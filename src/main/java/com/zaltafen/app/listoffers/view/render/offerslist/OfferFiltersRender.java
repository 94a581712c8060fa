/*
 * Draws the horizontal filter bar row of the offers list and colours each filter label by whether
 * a filter of that type is currently active. inflate builds the row from item_offer_filters, binds
 * the fields through ButterKnife and then applies the visibility chosen at construction.
 * render(OfferFilters) must come after inflate because it sets click listeners and colours on
 * those bound views. Colours come from the SearchController's active filters at the moment of the
 * call, and each click posts an OpenOrCloseFiltersDrawerEvent on the shared Bus for its filter
 * type.
 */
package com.zaltafen.app.listoffers.view.render.offerslist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.v6.ButterKnife;
import butterknife.InjectView;

import com.zaltafen.app.R;
import com.zaltafen.app.listoffers.view.controller.SearchController;
import com.zaltafen.app.listoffers.view.event.OpenOrCloseFiltersDrawerEvent;
import com.zaltafen.app.listoffers.view.model.OfferFilters;
import com.zaltafen.app.listoffers.view.model.OffersListItem;
import com.zaltafen.app.search.domain.model.FilterSelected;
import com.zaltafen.app.search.domain.model.FilterType;
import com.pedrogomez.renderers.Renderer;
import com.squareup.otto.Bus;

import java.util.List;

public class OfferFiltersRender extends Renderer<OffersListItem> {

     @InjectView(R.id.hs_root)
     HorizontalScrollView scrollView;
     @InjectView(R.id.ll_filter_row)
     View llFilterRow;
     @InjectView(R.id.ll_filter_main)
     View llFilterMain;
     @InjectView(R.id.tv_filter_main)
     TextView tvFilterMain;
     @InjectView(R.id.tv_filter_city)
     TextView tvFilterCity;
     @InjectView(R.id.tv_filter_studies)
     TextView tvFilterStudies;
     @InjectView(R.id.tv_filter_experience)
     TextView tvFilterExperience;
     @InjectView(R.id.tv_filter_journey)
     TextView tvFilterJourney;
     @InjectView(R.id.tv_filter_contracttype)
     TextView tvFilterContracttype;

     /**
      * When true, the filter row keeps its size but is drawn invisible; see hideIfNeeded.
      */
     private Boolean onlyRenderHeightViews;
     private Bus bus;
     private SearchController searchController;

     @Override
     protected void hookListeners(View view) {
     }
     @Override
     protected void setUpView(View view) {
     }

     /**
      * Resolved once in the constructor, so rendering the labels needs no resource lookups.
      */
     int colorSelected ;
     int colorNormal;

     public OfferFiltersRender(Context applicationContext, Bus bus, SearchController searchController,
               boolean onlyRenderHeightViews) {
          this.onlyRenderHeightViews = onlyRenderHeightViews;
          this.bus = bus;
          this.searchController = searchController;

          colorSelected = applicationContext.getResources().getColor(R.color.font_color_filter_selected);
          colorNormal = applicationContext.getResources().getColor(R.color.font_color_filter_normal);

     }

     @Override
     public View inflate(LayoutInflater inflater, ViewGroup parent) {
          View inflatedView = inflater.inflate(R.layout.item_offer_filters, parent, false);
          // The annotated fields stay null until this call, and hideIfNeeded reads llFilterRow, so
          // this order is required.
          ButterKnife.inject(this, inflatedView);
          hideIfNeeded();
          return inflatedView;
     }

     @Override
     public void render() {
     }

     private void hideIfNeeded() {
          // INVISIBLE, unlike GONE, keeps the row's measured height, so a true flag leaves an
          // empty gap the same size as the visible bar.
          if (!onlyRenderHeightViews) {
               llFilterRow.setVisibility(View.VISIBLE);
          } else {
               llFilterRow.setVisibility(View.INVISIBLE);
          }
     }

     public void render(OfferFilters offersFiltersViewModel) {

          // The main filter listens on its container llFilterMain, while its colour is applied to
          // tvFilterMain.
          llFilterMain.setOnClickListener(new OpenDrawerClickListener(FilterType.Main));

          tvFilterCity.setOnClickListener(new OpenDrawerClickListener(FilterType.City));
          tvFilterStudies.setOnClickListener(new OpenDrawerClickListener(FilterType.Study));
          tvFilterExperience.setOnClickListener(new OpenDrawerClickListener(FilterType.Experience));
          tvFilterJourney.setOnClickListener(new OpenDrawerClickListener(FilterType.WorkDay));
          tvFilterContracttype.setOnClickListener(new OpenDrawerClickListener(FilterType.ContractType));

          // The main label turns selected as soon as a filter of any type is active; an empty list
          // leaves it normal.
          refreshMainTextView(tvFilterMain,searchController);

          refreshTextView(tvFilterCity, searchController, FilterType.City);
          refreshTextView(tvFilterStudies, searchController, FilterType.Study);
          refreshTextView(tvFilterExperience, searchController, FilterType.Experience);
          refreshTextView(tvFilterJourney, searchController, FilterType.WorkDay);
          refreshTextView(tvFilterContracttype, searchController, FilterType.ContractType);
     }

     private void refreshMainTextView(TextView textView, SearchController searchController){
        List<FilterSelected> activeFilters = searchController.getActiveFilters();
        if(activeFilters.isEmpty()){
             textView.setTextColor(colorNormal);
        }else{
             textView.setTextColor(colorSelected);
        }
     }

     /**
      * Scans the active filters and stops at the first one whose type equals filterType. For
      * example, with City and Study active, the City and Study labels get colorSelected and the
      * Experience, WorkDay and ContractType labels get colorNormal. Each call fetches the list
      * again.
      */
     private void refreshTextView(TextView textView, SearchController searchController, FilterType filterType){
          List<FilterSelected> activeFilters = searchController.getActiveFilters();
          boolean somethingSelected = false;
          for (FilterSelected filterSelected : activeFilters) {
               if (filterSelected.getFilterType().equals(filterType)) {
                    somethingSelected = true;
                    break;
               }
          }

          if(somethingSelected){
               textView.setTextColor(colorSelected);
          }else{
               textView.setTextColor(colorNormal);
          }
     }

     /**
      * A click only posts the event with true and this listener's filter type on the bus; it
      * changes no views itself.
      */
     class OpenDrawerClickListener implements View.OnClickListener {

          FilterType filterType;

          public OpenDrawerClickListener(FilterType filterType) {
               this.filterType = filterType;
          }

          @Override
          public void onClick(View v) {
               bus.post(new OpenOrCloseFiltersDrawerEvent(true, filterType));
          }
     }

}
