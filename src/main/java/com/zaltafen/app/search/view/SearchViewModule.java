/*
 * Declares a Dagger module that provides nothing itself; complete = false lets the injected
 * screens' dependencies come from other modules.
 */
package com.zaltafen.app.search.view;

import com.zaltafen.app.search.view.activity.phone.SearchActivity;
import com.zaltafen.app.search.view.fragment.SearchFragment;

import dagger.Module;

@Module(
        library = true,
        injects = {
                SearchActivity.class,
                SearchFragment.class
        },
        complete = false
)
public class SearchViewModule {}
