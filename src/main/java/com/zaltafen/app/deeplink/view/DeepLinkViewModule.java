/*
 * Dagger module that only registers DeepLinkActivity for member injection; complete = false lets
 * its dependencies come from other modules.
 */
package com.zaltafen.app.deeplink.view;

import com.zaltafen.app.deeplink.view.activity.DeepLinkActivity;

import dagger.Module;

@Module(
        injects = { DeepLinkActivity.class },
        library = true,
        complete = false
)
public class DeepLinkViewModule {
}
