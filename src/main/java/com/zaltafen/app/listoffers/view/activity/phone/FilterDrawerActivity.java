/*
 * Manages the right-hand filter drawer, which shows either a list of filter categories or the
 * options of one category, filled from the view models passed to setFilters. setupDrawer finds the
 * views, wires the category, back, apply and remove-all buttons, and starts on the category list.
 * Filter changes arrive as ChangedFiltersEvent on the Otto bus, which this activity listens to
 * only between onResume and onPause, or come from the remove-all button. Closing the filter drawer
 * then reruns the fragment's search once, unless an apply button already started one.
 * listOfferFragment is not assigned here and must be set before any remove or apply click.
 */
package com.zaltafen.app.listoffers.view.activity.phone;

import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ListView;
import android.widget.TextView;

import com.zaltafen.app.R;
import com.zaltafen.app.base.utils.Xiti;
import com.zaltafen.app.base.view.activity.DrawerActivity;
import com.zaltafen.app.listoffers.view.adapter.FiltersListViewAdapter;
import com.zaltafen.app.listoffers.view.controller.SearchController;
import com.zaltafen.app.listoffers.view.event.ChangedFiltersEvent;
import com.zaltafen.app.listoffers.view.event.RemovedAllFiltersEvent;
import com.zaltafen.app.listoffers.view.fragment.ListOfferFragment;
import com.zaltafen.app.listoffers.view.model.FiltersViewModel;
import com.zaltafen.app.search.domain.model.FilterSelected;
import com.zaltafen.app.search.domain.model.FilterType;
import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class FilterDrawerActivity extends DrawerActivity {

    @Inject Bus bus;


    private ListView optionsListView = null;
    private View actualFiltersDrawer;
    protected ListOfferFragment listOfferFragment;

    protected TextView tvFilterCity;
    protected TextView tvFilterCitySubtitle;
    
    protected TextView tvFilterStudies;
    protected TextView tvFilterStudiesSubtitle;

    protected TextView tvFilterExperience;
    protected TextView tvFilterExperienceSubtitle;

    protected TextView tvFilterJourney;
    protected TextView tvFilterJourneySubtitle;

    protected TextView tvFilterContracttype;
    protected TextView tvFilterContracttypeSubtitle;

    private int colorSelected;
    private int colorNormal;

    private View drawerFiltersMain;

    private View drawerFiltersSection;
    private TextView title;

    private Animation fadeIn;
    private Animation fadeOut;

    /**
     * Main means the category list is showing; any other value is the category whose options are
     * listed.
     */
    public FilterType actualFilter = FilterType.Main;


    List<FiltersViewModel> filters;
    /**
     * Set by an apply button so the close callback that follows passes to DrawerActivity instead
     * of searching a second time.
     */
    boolean comesFromApplyButton = false;
    /**
     * Set when an option is toggled or remove-all disables something; onDrawerClosed searches once
     * on a non-apply close and then clears it.
     */
    boolean filtersHadBeenChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fadeIn = AnimationUtils.loadAnimation(this, R.anim.abc_fade_in);
        fadeOut = AnimationUtils.loadAnimation(this, R.anim.abc_fade_out);
        colorSelected = getResources().getColor(R.color.font_color_filter_selected);
        colorNormal = getResources().getColor(R.color.font_color_filter_normal);

    }

    @Override
    protected void onResume() {
        super.onResume();
        bus.register(this);
    }

    @Override
    protected void onPause() {
        bus.unregister(this);
        super.onPause();
    }

    public void enableFilterDrawer() {
        Log.d("DRAWERLOCK", "enable");
        // Unlocked lets the user swipe the right-hand drawer open; disableFilterDrawer instead
        // keeps it closed and blocks swiping.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED, Gravity.RIGHT);
    }
    public void disableFilterDrawer() {
        Log.d("DRAWERLOCK", "disable");
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
    }

    @Override
    public void setupDrawer() {
        super.setupDrawer();

        actualFiltersDrawer = findViewById(R.id.actualFilterDrawer);
        drawerFiltersMain = findViewById(R.id.drawerFiltersMain);
        drawerFiltersSection = findViewById(R.id.drawerFiltersSection);

        drawerLayout.setDrawerShadow(R.drawable.shadow_right, Gravity.RIGHT);
        // The activity is its own listener, so every open and close reaches the onDrawerOpened and
        // onDrawerClosed overrides below.
        drawerLayout.setDrawerListener(this);

        optionsListView = (ListView)findViewById(R.id.ll_section_options_list);


        findViewById(R.id.bt_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOnlyMainFilterScreen(true);
            }
        });

        findViewById(R.id.bt_filter_city).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterScreen(true, FilterType.City);
            }
        });

        findViewById(R.id.bt_filter_studies).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterScreen(true, FilterType.Study);
            }
        });

        findViewById(R.id.bt_filter_experiences).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterScreen(true, FilterType.Experience);
            }
        });

        findViewById(R.id.bt_filter_journey).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterScreen(true, FilterType.WorkDay);
            }
        });

        findViewById(R.id.bt_filter_contracttype).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterScreen(true, FilterType.ContractType);
            }
        });

        tvFilterCity = (TextView) findViewById(R.id.tv_filterdrawer_city);
        tvFilterCitySubtitle= (TextView) findViewById(R.id.tv_filterdrawer_city_subtitle);

        tvFilterStudies = (TextView) findViewById(R.id.tv_filterdrawer_studies);
        tvFilterStudiesSubtitle = (TextView) findViewById(R.id.tv_filterdrawer_studies_subtitle);

        tvFilterExperience = (TextView) findViewById(R.id.tv_filterdrawer_experience);
        tvFilterExperienceSubtitle = (TextView) findViewById(R.id.tv_filterdrawer_experience_subtitle);

        tvFilterJourney = (TextView) findViewById(R.id.tv_filterdrawer_journey);
        tvFilterJourneySubtitle = (TextView) findViewById(R.id.tv_filterdrawer_journey_subtitle);

        tvFilterContracttype = (TextView) findViewById(R.id.tv_filterdrawer_contracttype);
        tvFilterContracttypeSubtitle = (TextView) findViewById(R.id.tv_filterdrawer_contracttype_subtitle);

        title = (TextView) findViewById(R.id.tv_section_title);

        findViewById(R.id.bt_filter_main_apply).setOnClickListener(new ApplyOnClickListener());
        findViewById(R.id.bt_filter_section_apply).setOnClickListener(new ApplyOnClickListener());

        findViewById(R.id.bt_remove_filters).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // disableAllFilters reports whether anything was active, and only then is a search
                // needed on close; the event is posted in either case.
                boolean someFilterChanged = listOfferFragment.controller.disableAllFilters();
                if (someFilterChanged){
                    filtersHadBeenChanged = true;
                }
                bus.post(new RemovedAllFiltersEvent());
            }
        });



        // Start on the category list without animation; this also sends the navigation tag once
        // during setup.
        showOnlyMainFilterScreen(false);
    }

    protected void showOnlyMainFilterScreen(boolean animated) {
        actualFilter = FilterType.Main;

        // The tag is sent on every call, including each drawer close, and not only on back-button
        // clicks.
        Xiti.tagNavigation("Results-filters-all-button", getApplicationContext());

        // drawerFiltersMain is never hidden in this class, so hiding the section panel is what
        // shows the categories; the check avoids fading out a panel that is already hidden.
        if (drawerFiltersSection.getVisibility() == View.VISIBLE) {
            drawerFiltersSection.setVisibility(View.INVISIBLE);

            if (animated)
                drawerFiltersSection.startAnimation(fadeOut);

        }
    }


    protected void showFilterScreen(boolean animated, FilterType type) {
        actualFilter = type;
        // The list is swapped before the panel appears, so the fade-in already shows the chosen
        // category's options.
        updateListAdapter(type);

        // Only an INVISIBLE panel, the state showOnlyMainFilterScreen leaves it in, is shown and
        // faded in; if it is already visible, only the list and the title change.
        if (drawerFiltersSection.getVisibility() == View.INVISIBLE) {
            drawerFiltersSection.setVisibility(View.VISIBLE);
            if (animated)
                drawerFiltersSection.startAnimation(fadeIn);
        }

        title.setText(type.getTitle());
    }

    public void setFilters(List<FiltersViewModel> filters){
        this.filters = filters;
    }
    public void updateListAdapter(FilterType type) {
        // Until setFilters runs, filters is null and the options list keeps whatever adapter it
        // had.
        if (filters != null) {

            for (FiltersViewModel model : filters) {
                // Every model of the matching type sends a tag and sets a new adapter, so with
                // duplicates the last match stays on screen. For example, a key of "City" gives
                // the tag Results-filters-city-button.
                if (model.getFilterType().equals(type)) {
                    String tagName =  "";
                    tagName = tagName.concat("Results-filters-");
                    tagName = tagName.concat(type.getKey().toLowerCase());
                    tagName = tagName.concat("-button");
                    Xiti.tagNavigation(tagName, getApplicationContext());
                    // The adapter posts on the same bus this activity subscribes to, which is how
                    // option toggles reach refreshSections.
                    optionsListView.setAdapter(new FiltersListViewAdapter(this, bus, model.getOptions()));
                }
            }

        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the right-hand filter drawer first, then the left-hand one, and leaves the
        // screen only when neither is open.
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
        }else if(drawerLayout.isDrawerOpen(Gravity.LEFT)){
            drawerLayout.closeDrawer(Gravity.LEFT);
        } else {
            super.onBackPressed();
        }

    }


    /**
     * Marks a category label as selected when the controller has at least one active filter of
     * that type. For example, an active City filter turns the city label colorSelected, while
     * labels with no active filter get colorNormal; both colors come from onCreate.
     */
    protected void refreshTextView(TextView filterName, SearchController controller, FilterType type) {
        List<FilterSelected> activeFilters = controller.getActiveFilters();

        boolean somethingSelected = false;
        for (FilterSelected f : activeFilters) {


            if (f.getFilterType().equals(type)) {
                somethingSelected = true;
                break;
            }
        }

        if (somethingSelected) {
            filterName.setTextColor(colorSelected);
        } else {
            filterName.setTextColor(colorNormal);
        }
    }


    /**
     * Shared by both apply buttons. It closes the drawer and searches at once, and sets
     * comesFromApplyButton so the later close callback does not search again.
     */
    class ApplyOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            drawerLayout.closeDrawer(Gravity.RIGHT);
            comesFromApplyButton = true;
            listOfferFragment.doSearch(true);
        }
    }



    @Override
    public void onDrawerOpened(View view){
        // Opening the filter drawer skips DrawerActivity's handling; any other drawer gets it.
        if (!view.equals(actualFiltersDrawer)){
            super.onDrawerOpened(view);
        }
    }
    @Override
    public void onDrawerClosed(View view){
        // Every drawer close, of either drawer, resets the filter drawer to its category list.
        showOnlyMainFilterScreen(false);

        // Other drawers, and a filter drawer closed by apply, go to DrawerActivity and clear the
        // apply flag; that path leaves filtersHadBeenChanged unchanged. A filter drawer closed by
        // swipe or back searches only if something changed.
        if (!view.equals(actualFiltersDrawer) || comesFromApplyButton){

            comesFromApplyButton = false;
            super.onDrawerClosed(view);
        }else if (filtersHadBeenChanged){
            listOfferFragment.doSearch(true);
            filtersHadBeenChanged = false;
        }
    }

    /**
     * The event's contents are not read; any posted change only marks the filters as changed.
     */
    @Subscribe
    public void refreshSections(ChangedFiltersEvent e){
        filtersHadBeenChanged = true;
    }


}
