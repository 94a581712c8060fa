/*
 * Tells Dagger how to build three mapper objects for the offer list screen, which it injects into
 * OfferListActivity and OfferListFragment. The module is marked incomplete because the
 * @ForApplication Context is bound elsewhere. It is a library, so mappers that nobody requests are
 * not flagged. None of the methods is scoped, so each injection builds new instances.
 */
package com.zaltafen.app.offerlist.view;

import android.content.Context;

import com.zaltafen.app.base.daggerutils.ForApplication;
import com.zaltafen.app.offerlist.view.activity.phone.OfferListActivity;
import com.zaltafen.app.offerlist.view.fragment.OfferListFragment;
import com.zaltafen.app.offerlist.view.mapper.CampaignLogoExtraDataViewMapper;
import com.zaltafen.app.offerlist.view.mapper.QueryViewMapper;
import com.zaltafen.app.offerlist.view.mapper.SeparatorLabelCreator;

import dagger.Module;
import dagger.Provides;

@Module(
        injects = {
                OfferListActivity.class,
                OfferListFragment.class
        },
        complete = false,
        library = true)
public class OfferListViewModule {

    @Provides
    SeparatorLabelCreator provideSeparatorLabelCreator(@ForApplication Context context) {
        return new SeparatorLabelCreator(context);
    }

    @Provides
    QueryViewMapper provideQueryViewMapper(@ForApplication Context context, SeparatorLabelCreator separatorLabelCreator) {
        return new QueryViewMapper(context, separatorLabelCreator);
    }

    @Provides CampaignLogoExtraDataViewMapper provideExtraDataViewMapper() {
        return new CampaignLogoExtraDataViewMapper();
    }

}
