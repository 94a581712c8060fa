/*
 * Declares how the offer-list screen's controllers, mappers and list renderer builder are built
 * for injection into ListOffersActivity, ListOfferFragment and OfferBrandAdRenderer. complete =
 * false lets the provides methods take dependencies bound in other modules, such as the use cases,
 * Picasso and Bus, and library = true allows bindings that none of those classes uses.
 * SeparatorLabelCreator feeds SearchController and QueryViewMapper, and QueryViewMapper in turn
 * feeds PresetSearchController.
 */
package com.zaltafen.app.listoffers.view;

import android.content.Context;

import com.zaltafen.app.adsegmentation.model.CalculateSegmentationVariables;
import com.zaltafen.app.base.daggerutils.ForApplication;
import com.zaltafen.app.base.utils.DateOfferProvider;
import com.zaltafen.app.base.utils.SalaryOfferProvider;
import com.zaltafen.app.listoffers.datasource.ScreenFirstTimeDataSource;
import com.zaltafen.app.listoffers.domain.usercase.OpenOffer;
import com.zaltafen.app.listoffers.domain.usercase.SetScreenFirstTime;
import com.zaltafen.app.listoffers.view.activity.phone.ListOffersActivity;
import com.zaltafen.app.listoffers.view.controller.PresetSearchController;
import com.zaltafen.app.listoffers.view.controller.SearchController;
import com.zaltafen.app.listoffers.view.fragment.ListOfferFragment;
import com.zaltafen.app.listoffers.view.mapper.QueryViewMapper;
import com.zaltafen.app.listoffers.view.mapper.SeparatorLabelCreator;
import com.zaltafen.app.listoffers.view.model.OffersListItem;
import com.zaltafen.app.listoffers.view.render.OffersListRenderBuilder;
import com.zaltafen.app.listoffers.view.render.offerslist.OfferBrandAdRenderer;
import com.zaltafen.app.listoffers.view.render.offerslist.OfferLoadMoreRender;
import com.zaltafen.app.listoffers.view.render.offerslist.OfferRenderer;
import com.zaltafen.app.listoffers.view.render.offerslist.OfferSeparatorRender;
import com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator;
import com.zaltafen.app.search.datasource.SearchDataSource;
import com.zaltafen.app.search.domain.usercase.GetProvinceFromLocation;
import com.zaltafen.app.search.domain.usercase.IncreaseQueryOfferUsage;
import com.zaltafen.app.search.domain.usercase.SearchAllNewOffers;
import com.zaltafen.app.search.domain.usercase.SearchOffers;
import com.pedrogomez.renderers.Renderer;
import com.squareup.otto.Bus;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Singleton;

@Module(complete = false, library = true,
    injects = {ListOffersActivity.class, ListOfferFragment.class, OfferBrandAdRenderer.class }
)
public class ListOffersViewModule {

    // Unscoped, so each injection point gets its own SearchController built from the eleven
    // dependencies in the order the constructor expects.
    @Provides
    public SearchController provideSearchController(SearchOffers searchOffers, DateOfferProvider dateOfferProvider, SalaryOfferProvider salaryOfferProvider, OpenOffer openOffer,
            @ForApplication Context context, SearchAllNewOffers searchAllNewOffers, SeparatorLabelCreator separatorLabelCreator, OfferDetailLabelCreator labelCreator,
            GetProvinceFromLocation getProvinceFromLocation, IncreaseQueryOfferUsage increaseQueryOfferUsageJob, CalculateSegmentationVariables calculateSegmentationVariables) {

        return new SearchController(searchOffers, dateOfferProvider, salaryOfferProvider, openOffer, context, searchAllNewOffers, separatorLabelCreator, labelCreator,
                getProvinceFromLocation, increaseQueryOfferUsageJob, calculateSegmentationVariables);
    }

    // Package-private, which works because the adapter that calls it lives in the same package;
    // unscoped, so each consumer receives a separate instance.
    @Provides
    SeparatorLabelCreator provideSeparatorLabelCreator(@ForApplication Context context) {
        return new SeparatorLabelCreator(context);
    }

    @Provides
    public PresetSearchController providePresetSearchController(SearchDataSource searchDataSource, QueryViewMapper queryViewMapper, @ForApplication Context context,
                                                               ScreenFirstTimeDataSource screenFirstTimeDataSource, SetScreenFirstTime setScreenFirstTime) {
        return new PresetSearchController(searchDataSource, queryViewMapper, context, screenFirstTimeDataSource, setScreenFirstTime);
    }

    // Takes SeparatorLabelCreator from provideSeparatorLabelCreator above, so the mapper and the
    // controllers build their labels with the same kind of creator, but not the same instance.
    @Provides
    QueryViewMapper provideQueryViewMapper(@ForApplication Context context, SeparatorLabelCreator separatorLabelCreator) {
        return new QueryViewMapper(context, separatorLabelCreator);
    }

    // Singleton scope makes every list on the screen share one builder and the single renderer
    // list created below.
    @Singleton
    @Provides
    public OffersListRenderBuilder provideOffersListRenderBuilder(Picasso picasso, @ForApplication Context context, Bus bus) {
        // Renderers are added in the order OfferRenderer, separator, load-more. OfferRenderer
        // alone receives Picasso and Context, and OfferLoadMoreRender alone receives the Bus.
        List<Renderer<OffersListItem>> renderers = new ArrayList<Renderer<OffersListItem>>();
        renderers.add(new OfferRenderer(picasso, context));
        renderers.add(new OfferSeparatorRender());
        renderers.add(new OfferLoadMoreRender(bus));
        OffersListRenderBuilder offersListRenderBuilder = new OffersListRenderBuilder(renderers);
        return offersListRenderBuilder;
    }

}
