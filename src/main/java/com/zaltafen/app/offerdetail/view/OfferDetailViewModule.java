/*
 * Supplies the offer detail activity and fragment with a new query object, label creator, URL
 * parser and URI-to-intent converter, chaining the parser into the converter.
 */
package com.zaltafen.app.offerdetail.view;

import android.content.Context;

import com.zaltafen.app.base.daggerutils.ForApplication;
import com.zaltafen.app.base.datasource.api.model.PushVisualizationData;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.base.utils.UriToIntentConverter;
import com.zaltafen.app.base.utils.UrlParser;
import com.zaltafen.app.offerdetail.domain.mapper.OfferDetailLabelCreator;
import com.zaltafen.app.offerdetail.domain.model.QueryOfferById;
import com.zaltafen.app.offerdetail.view.activity.phone.OfferDetailActivity;
import com.zaltafen.app.offerdetail.view.fragment.OfferDetailFragment;

import dagger.Module;
import dagger.Provides;

/**
 * complete = false lets Context, PushVisualizationData and AnalyticsEventsUtil come from other
 * modules in the graph; library = true allows providers that no listed injection target uses.
 */
@Module(complete = false, library = true, injects = {OfferDetailActivity.class, OfferDetailFragment.class})
public class OfferDetailViewModule {
    // With no scope annotation, each @Provides method here builds a new instance for every
    // injection.
    @Provides
    public QueryOfferById provideSearchOfferById() {
        return new QueryOfferById();
    }

    @Provides
    OfferDetailLabelCreator provideSeparatorLabelCreator(@ForApplication Context context) {
        return new OfferDetailLabelCreator(context);
    }

    @Provides
    UrlParser provideUrlParser(PushVisualizationData pushVisualizationData, AnalyticsEventsUtil analyticsEventsUtil) {
        return new UrlParser(pushVisualizationData, analyticsEventsUtil);
    }

    // The UrlParser argument is the one built by provideUrlParser above.
    @Provides
    UriToIntentConverter provideUriToIntentConverter(@ForApplication Context context, UrlParser urlParser, AnalyticsEventsUtil analyticsEventsUtil) {
        return new UriToIntentConverter(urlParser, analyticsEventsUtil);
    }

}
