/*
 * Draws a row of filter labels for the offer list and turns taps on them into requests to open the
 * filters drawer. The caller calls inflate first, which binds the view fields through Butter
 * Knife, and then render, which attaches one click listener per label and colours each label by
 * the search controller's active filters. A tap posts an OpenOrCloseFiltersDrawerEvent on the bus
 * carrying that label's FilterType, then reports the click to the click tracker. Both label
 * colours are read once at construction, so render needs no Context.
 */
package com.zaltafen.app.offerlist.view.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaltafen.app.R;
import com.zaltafen.app.offerlist.view.controller.SearchController;
import com.zaltafen.app.offerlist.view.event.OpenOrCloseFiltersDrawerEvent;
import com.zaltafen.app.search.domain.model.FilterSelected;
import com.zaltafen.app.search.domain.model.FilterType;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.squareup.otto.Bus;

import java.util.List;

public class OfferFiltersRender {

    /**
     * These view fields stay null until inflate binds them and are nulled again by the binder's
     * unbind.
     */
    @BindView(R.id.ll_filter_main)
    View llFilterMain;
    @BindView(R.id.tv_filter_main)
    TextView tvFilterMain;
    @BindView(R.id.tv_filter_city)
    TextView tvFilterCity;
    @BindView(R.id.tv_filter_studies)
    TextView tvFilterStudies;
    @BindView(R.id.tv_filter_experience)
    TextView tvFilterExperience;
    @BindView(R.id.tv_filter_journey)
    TextView tvFilterJourney;
    @BindView(R.id.tv_filter_contracttype)
    TextView tvFilterContracttype;

    private final Bus bus;
    private final SearchController searchController;
    private final ZaltaFenClickTracker zaltaFenClickTracker;
    /**
     * Text colours for a label with and without a matching active filter, resolved from resources
     * once in the constructor.
     */
    int colorSelected;
    int colorNormal;

    public OfferFiltersRender(Context context, Bus bus, SearchController searchController, ZaltaFenClickTracker zaltaFenClickTracker) {
        this.bus = bus;
        this.searchController = searchController;
        this.colorSelected = context.getResources().getColor(R.color.font_color_filter_selected);
        this.colorNormal = context.getResources().getColor(R.color.font_color_filter_normal);
        this.zaltaFenClickTracker = zaltaFenClickTracker;
    }

    /**
     * attachToRoot is false, so the returned view is not added to viewGroup and the caller must
     * add it. Binding here is required before render, which dereferences every bound field.
     */
    public View inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View mainView = layoutInflater.inflate(R.layout.item_offer_filters, viewGroup, false);
        ButterKnife.bind(this, mainView);
        return mainView;
    }

    /**
     * Each call replaces the old listeners and recomputes all colours from the controller's
     * current active filters, so calling it again after the filters change refreshes the row.
     */
    public void render() {
        // The main listener goes on the llFilterMain container, while tvFilterMain only receives a
        // colour below.
        this.llFilterMain.setOnClickListener(new OpenDrawerClickListener(FilterType.Main));
        this.tvFilterCity.setOnClickListener(new OpenDrawerClickListener(FilterType.City));
        this.tvFilterStudies.setOnClickListener(new OpenDrawerClickListener(FilterType.Study));
        this.tvFilterExperience.setOnClickListener(new OpenDrawerClickListener(FilterType.Experience));
        this.tvFilterJourney.setOnClickListener(new OpenDrawerClickListener(FilterType.WorkDay));
        this.tvFilterContracttype.setOnClickListener(new OpenDrawerClickListener(FilterType.ContractType));

        refreshMainTextView(this.tvFilterMain, searchController);
        refreshTextView(this.tvFilterCity, searchController, FilterType.City);
        refreshTextView(this.tvFilterStudies, searchController, FilterType.Study);
        refreshTextView(this.tvFilterExperience, searchController, FilterType.Experience);
        refreshTextView(this.tvFilterJourney, searchController, FilterType.WorkDay);
        refreshTextView(this.tvFilterContracttype, searchController, FilterType.ContractType);
    }

    /**
     * Any active filter at all colours the main label. Example: active filters [City] give the
     * main and city labels colorSelected and the other four colorNormal.
     */
    private void refreshMainTextView(TextView tvItem, SearchController searchController) {
        List<FilterSelected> filterSelectedList = searchController.getActiveFilters();
        if (filterSelectedList.isEmpty()) {
            tvItem.setTextColor(colorNormal);
        } else {
            tvItem.setTextColor(colorSelected);
        }
    }

    /**
     * Scans the active filters and stops at the first whose type matches, so duplicates of one
     * type change nothing. The list is fetched again on every call, five times per render.
     */
    private void refreshTextView(TextView tvItem, SearchController searchController, FilterType filterType) {
        List<FilterSelected> filterSelectedList = searchController.getActiveFilters();
        boolean selected = false;
        for (FilterSelected filterSelected : filterSelectedList) {
            if (filterSelected.getFilterType().equals(filterType)) {
                selected = true;
                break;
            }
        }

        if (selected) {
            tvItem.setTextColor(colorSelected);
        } else {
            tvItem.setTextColor(colorNormal);
        }
    }

    /**
     * Non-static so it can reach the enclosing bus and click tracker.
     */
    private class OpenDrawerClickListener implements View.OnClickListener {

        private final FilterType filterType;

        public OpenDrawerClickListener(FilterType filterType) {
            this.filterType = filterType;
        }

        @Override
        public void onClick(View v) {
            // The event is posted before tracking, so the drawer request still goes out if the
            // tracker throws.
            bus.post(new OpenOrCloseFiltersDrawerEvent(true, filterType));
            trackClick();
        }

        private void trackClick() {
            // Each FilterType has its own tracker call; Experience maps to the ExperienceMin
            // event. A type without a case, having no default, is not tracked.
            switch (filterType) {
                case Main:
                    zaltaFenClickTracker.searchResultsFiltersList();
                    break;
                case City:
                    zaltaFenClickTracker.searchResultsFiltersCity();
                    break;
                case Study:
                    zaltaFenClickTracker.searchResultsFiltersStudy();
                    break;
                case ContractType:
                    zaltaFenClickTracker.searchResultsFiltersContractType();
                    break;
                case WorkDay:
                    zaltaFenClickTracker.searchResultsFiltersWorkday();
                    break;
                case Experience:
                    zaltaFenClickTracker.searchResultsFiltersExperienceMin();
                    break;
            }
        }
    }
}
