/*
 * Maps each list item to the renderer prototype class that draws it, so the Renderers library can
 * pick the matching prototype from the collection given to the constructor. getPrototypeClass
 * checks the item's runtime type in a fixed order and returns the first match: offer view models,
 * separators, load-more rows and ad rows each get their own renderer class.
 */
package com.zaltafen.app.listoffers.view.render;

import com.zaltafen.app.listoffers.view.model.OfferLoadMore;
import com.zaltafen.app.listoffers.view.model.OfferSeparator;
import com.zaltafen.app.listoffers.view.model.OffersListAds;
import com.zaltafen.app.listoffers.view.model.OffersListItem;
import com.zaltafen.app.listoffers.view.model.OffersViewModel;
import com.zaltafen.app.listoffers.view.render.offerslist.OfferAdsRender;
import com.zaltafen.app.listoffers.view.render.offerslist.OfferLoadMoreRender;
import com.zaltafen.app.listoffers.view.render.offerslist.OfferRenderer;
import com.zaltafen.app.listoffers.view.render.offerslist.OfferSeparatorRender;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.Collection;

public class OffersListRenderBuilder extends RendererBuilder<OffersListItem> {

    public OffersListRenderBuilder(Collection<Renderer<OffersListItem>> prototypes) {
        super(prototypes);
    }

    @Override
    protected Class getPrototypeClass(OffersListItem offersListItem) {
        if (offersListItem instanceof OffersViewModel)
            return OfferRenderer.class;
        if (offersListItem instanceof OfferSeparator)
            return OfferSeparatorRender.class;
        if (offersListItem instanceof OfferLoadMore)
            return OfferLoadMoreRender.class;
        if (offersListItem instanceof OffersListAds)
            return OfferAdsRender.class;
        // Any other item type yields null, so no prototype class is chosen for that item.
        return null;
    }


}
