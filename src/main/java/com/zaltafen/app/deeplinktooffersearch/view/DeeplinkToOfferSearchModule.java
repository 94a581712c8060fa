/*
 * Module with no bindings that marks DeepLinkToOfferSearchActivity for injection, leaving its
 * dependencies to other modules.
 */
package com.zaltafen.app.deeplinktooffersearch.view;

import com.zaltafen.app.deeplinktooffersearch.view.activity.DeepLinkToOfferSearchActivity;

import dagger.Module;

@Module(
        injects = { DeepLinkToOfferSearchActivity.class },
        library = true,
        complete = false
)
public class DeeplinkToOfferSearchModule {
}
