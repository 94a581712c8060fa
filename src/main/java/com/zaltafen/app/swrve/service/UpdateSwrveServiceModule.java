/*
 * Dagger module that only declares UpdateSwrveService as an injection target.
 */
package com.zaltafen.app.swrve.service;

import dagger.Module;

@Module(
        library = true,
        complete = false,
        injects = {
                UpdateSwrveService.class,
        }
)
public class UpdateSwrveServiceModule {
}
