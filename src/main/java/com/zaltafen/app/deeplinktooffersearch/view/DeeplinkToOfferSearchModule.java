package com.zaltafen.app.deeplinktooffersearch.view;

import com.zaltafen.app.deeplinktooffersearch.view.activity.DeeplinkToOfferSearchActivity;

import dagger.Module;

/**
 * Injects only the activity; complete is false because the controller's dependencies are bound
 * elsewhere.
 */
@Module(
        injects = { DeeplinkToOfferSearchActivity.class },
        library = true,
        complete = false
)
public class DeeplinkToOfferSearchModule {
}
