/*
 * Runs a right-hand filter drawer with two panels: a main list of filter categories and a section
 * panel that shows one category's options. Category buttons switch to the section panel, and the
 * options come from the list handed over through setFilters. Two flags decide whether closing the
 * drawer starts a search. comesFromApplyButton is set by the apply buttons, and
 * filtersHadBeenChanged is set by bus events or by the remove-all button. setupDrawer must run
 * before any panel switch or drawer close because it looks up every view. fragment must be
 * non-null before the remove, apply or close paths run.
 */
package com.zaltafen.app.offerlist.view.activity.phone;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltafen.app.R;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.view.activity.DrawerActivity;
import com.zaltafen.app.offerlist.view.adapter.FiltersListViewAdapter;
import com.zaltafen.app.offerlist.view.controller.SearchController;
import com.zaltafen.app.offerlist.view.event.ChangedFiltersEvent;
import com.zaltafen.app.offerlist.view.event.RemovedAllFiltersEvent;
import com.zaltafen.app.offerlist.view.fragment.OfferListFragment;
import com.zaltafen.app.offerlist.view.model.FiltersViewModel;
import com.zaltafen.app.search.domain.model.FilterSelected;
import com.zaltafen.app.search.domain.model.FilterType;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class FilterDrawerActivity extends DrawerActivity {

    @Inject
    Bus bus;

    @Inject Xiti xiti;
    @Inject ZaltaFenClickTracker zaltaFenClickTracker;

    private View actualFiltersDrawer;
    private View drawerFiltersMain, drawerFiltersSection;
    private Animation fadeIn, fadeOut;
    private TextView title;

    /**
     * Holds Main whenever the section panel is hidden. Otherwise it holds the category currently
     * shown.
     */
    public FilterType actualFilter = FilterType.Main;

    protected TextView tvFilterCity, tvFilterCitySubtitle;
    protected TextView tvFilterStudies, tvFilterStudiesSubtitle;
    protected TextView tvFilterExperience, tvFilterExperienceSubtitle;
    protected TextView tvFilterJourney, tvFilterJourneySubtitle;
    protected TextView tvFilterContracttype, tvFilterContracttypeSubtitle;
    protected OfferListFragment fragment;

    /**
     * Both colors stay 0 until onCreate loads them, so refreshTextView must not run earlier.
     */
    private int colorSelected;
    private int colorNormal;
    /**
     * Set just before an apply-triggered close and cleared in onDrawerClosed, which tells the
     * close handler the search has already been started.
     */
    boolean comesFromApplyButton = false;
    /**
     * Set by ChangedFiltersEvent or by a remove-all that changed something. It is cleared only
     * after a close-triggered search.
     */
    boolean filtersHadBeenChanged = false;
    private ListView optionsListView = null;
    /**
     * Null until setFilters is called. While null, updateListAdapter does nothing.
     */
    List<FiltersViewModel> filters;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Create the animations
        fadeIn = AnimationUtils.loadAnimation(this, R.anim.abc_fade_in);
        fadeOut = AnimationUtils.loadAnimation(this, R.anim.abc_fade_out);

        colorSelected = getResources().getColor(R.color.font_color_filter_selected);
        colorNormal = getResources().getColor(R.color.font_color_filter_normal);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registering here and unregistering in onPause keeps the calls paired, because Otto
        // rejects unregistering an object that isn't registered. Filter events arriving while the
        // activity is paused are not seen.
        bus.register(this);
    }

    @Override
    protected void onPause() {
        bus.unregister(this);
        super.onPause();
    }

    public void enableFilterDrawer() {
        // Only the right (filter) drawer's lock mode changes. The left drawer keeps its own
        // setting.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);
    }

    public void disableFilterDrawer() {
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
    }

    @Override
    public void setupDrawer() {
        super.setupDrawer();

        this.actualFiltersDrawer = findViewById(R.id.actualFilterDrawer);
        this.drawerFiltersMain = findViewById(R.id.drawerFiltersMain);
        this.drawerFiltersSection = findViewById(R.id.drawerFiltersSection);

        // Set the drawer shadow
        drawerLayout.setDrawerShadow(R.drawable.shadow_right, Gravity.RIGHT);
        // The activity itself receives drawer callbacks, which is how onDrawerClosed below gets
        // called for both drawers.
        drawerLayout.setDrawerListener(this);

        optionsListView = (ListView)findViewById(R.id.ll_section_options_list);

        // Section listener back button
        View bt_back = findViewById(R.id.bt_back);
        bt_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showOnlyMainFilterScreen(true);
            }
        });

        // Section listener buttons
        View bt_filter_city = findViewById(R.id.bt_filter_city);
        // Each category button logs its own click event, then opens the section panel for its
        // FilterType.
        bt_filter_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zaltaFenClickTracker.searchResultsFiltersListCity();
                showFilterScreen(true, FilterType.City);
            }
        });
        View bt_filter_studies = findViewById(R.id.bt_filter_studies);
        bt_filter_studies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zaltaFenClickTracker.searchResultsFiltersListStudy();
                showFilterScreen(true, FilterType.Study);
            }
        });
        View bt_filter_experiences = findViewById(R.id.bt_filter_experiences);
        bt_filter_experiences.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zaltaFenClickTracker.searchResultsFiltersListExperienceMin();
                showFilterScreen(true, FilterType.Experience);
            }
        });
        View bt_filter_journey = findViewById(R.id.bt_filter_journey);
        bt_filter_journey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zaltaFenClickTracker.searchResultsFiltersListWorkday();
                showFilterScreen(true, FilterType.WorkDay);
            }
        });
        View bt_filter_contracttype = findViewById(R.id.bt_filter_contracttype);
        bt_filter_contracttype.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                zaltaFenClickTracker.searchResultsFiltersListContractType();
                showFilterScreen(true, FilterType.ContractType);
            }
        });

        tvFilterCity = (TextView) findViewById(R.id.tv_filterdrawer_city);
        tvFilterCitySubtitle = (TextView) findViewById(R.id.tv_filterdrawer_city_subtitle);
        tvFilterStudies = (TextView) findViewById(R.id.tv_filterdrawer_studies);
        tvFilterStudiesSubtitle = (TextView) findViewById(R.id.tv_filterdrawer_studies_subtitle);
        tvFilterExperience = (TextView) findViewById(R.id.tv_filterdrawer_experience);
        tvFilterExperienceSubtitle = (TextView) findViewById(R.id.tv_filterdrawer_experience_subtitle);
        tvFilterJourney = (TextView) findViewById(R.id.tv_filterdrawer_journey);
        tvFilterJourneySubtitle = (TextView) findViewById(R.id.tv_filterdrawer_journey_subtitle);
        tvFilterContracttype = (TextView) findViewById(R.id.tv_filterdrawer_contracttype);
        tvFilterContracttypeSubtitle = (TextView) findViewById(R.id.tv_filterdrawer_contracttype_subtitle);

        title = (TextView)findViewById(R.id.tv_section_title);

        View bt_apply = findViewById(R.id.bt_filter_main_apply);
        // Both apply buttons, on the main panel and on the section panel, share the same
        // behaviour, each through its own listener instance.
        bt_apply.setOnClickListener(new ApplyOnClickListener());
        View bt_section_apply = findViewById(R.id.bt_filter_section_apply);
        bt_section_apply.setOnClickListener(new ApplyOnClickListener());

        View bt_remove = findViewById(R.id.bt_remove_filters);
        bt_remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remove all filters
                boolean someFilterChanged = fragment.controller.disableAllFilters();
                if (someFilterChanged) {
                    filtersHadBeenChanged = true;
                }

                // Posted even when nothing was changed.
                bus.post(new RemovedAllFiltersEvent());
            }
        });

        // Main configuration
        showOnlyMainFilterScreen(false);
    }

    protected void showOnlyMainFilterScreen(boolean animated) {
        actualFilter = FilterType.Main;

        // Logged on every call, including each drawer close, not only when the back button is
        // pressed.
        xiti.tagNavigation("Results-filters-all-button");

        // We hide the filter side
        if (drawerFiltersSection.getVisibility() == View.VISIBLE) {
            drawerFiltersSection.setVisibility(View.INVISIBLE);
            if (animated) {
                drawerFiltersSection.startAnimation(fadeOut);
            }
        }
    }

    protected void showFilterScreen(boolean animated, FilterType type) {
        actualFilter = type;

        updateListAdapter(type);

        // We show the filter side
        if (drawerFiltersSection.getVisibility() == View.INVISIBLE) {
            drawerFiltersSection.setVisibility(View.VISIBLE);
            if (animated) {
                drawerFiltersSection.startAnimation(fadeIn);
            }
        }

        // Set the title
        title.setText(type.getTitle());
    }

    public void setFilters(List<FiltersViewModel> filters) {
        this.filters = filters;
    }

    public void updateListAdapter(FilterType type) {
        if (filters != null) {
            // Every model whose type matches replaces the adapter, so if several match, the last
            // one wins. If none match, the previous options stay on screen.
            for (FiltersViewModel filter : filters) {
                if (filter.getFilterType().equals(type)) {
                    String tag = "";

                    // For example, if type.getKey() returned "City", the tag becomes
                    // "Results-filters-city-button".
                    tag = tag.concat("Results-filters-");
                    tag = tag.concat(type.getKey().toLowerCase());
                    tag = tag.concat("-button");

                    xiti.tagNavigation(tag);
                    optionsListView.setAdapter(new FiltersListViewAdapter(this, bus, filter.getOptions()));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The back button closes the filter drawer first, then the left drawer, and leaves the
        // screen only when both are closed.
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        }
        else if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
            drawerLayout.closeDrawer(Gravity.LEFT);
        }
        else
            super.onBackPressed();
    }

    /**
     * The category label is colored as selected if at least one active filter has this type. The
     * loop stops at the first match.
     */
    protected void refreshTextView(TextView filterName, SearchController controller, FilterType type) {
        boolean somethingSelected = false;

        List<FilterSelected> activeFilters = controller.getActiveFilters();

        for(FilterSelected f : activeFilters) {
            if (f.getFilterType().equals(type)) {
                somethingSelected = true;
                break;
            }
        }

        if (somethingSelected) {
            filterName.setTextColor(colorSelected);
        }
        else {
            filterName.setTextColor(colorNormal);
        }
    }

    @Override
    public void onDrawerClosed(View view) {
        // Any close, of either drawer, resets the filter drawer to its main panel.
        showOnlyMainFilterScreen(false);

        // Closing the filter drawer by swipe or back with pending changes runs one search and
        // clears the flag. An apply-triggered close, or any left-drawer close, takes the else
        // branch, which resets the apply flag and hands the close to the parent.
        if (view.equals(actualFiltersDrawer) && !comesFromApplyButton) {
            if (filtersHadBeenChanged) {
                fragment.doSearch(true);
                filtersHadBeenChanged = false;
            }
        }
        else {
            comesFromApplyButton = false;
            super.onDrawerClosed(view);
        }
    }

    @Subscribe
    public void refreshSections (ChangedFiltersEvent event) {
        // Only records the change. The search is deferred until the drawer closes or apply is
        // pressed.
        filtersHadBeenChanged = true;
    }

    class ApplyOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            // closeDrawer animates, so onDrawerClosed fires after this listener has set the flag.
            // That is why the close handler sees the apply and does not search a second time.
            drawerLayout.closeDrawer(Gravity.RIGHT);
            comesFromApplyButton = true;
            fragment.doSearch(true);
        }
    }
}
