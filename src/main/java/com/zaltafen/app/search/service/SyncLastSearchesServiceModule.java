/*
 * Declares both sync services as injection targets of a Dagger 1 module.
 */
package com.zaltafen.app.search.service;

import dagger.Module;

/**
 * complete = false lets their dependencies be bound by other modules in the graph.
 */
@Module(injects = {SyncLastSearchesService.class, SyncServerSearchesService.class}, complete = false, library = true)
public class SyncLastSearchesServiceModule {
}
