/*
 * Registers RecommendationsActivity as a Dagger injection target whose dependencies come from
 * other modules.
 */
package com.zaltafen.app.recommendations.view;

import com.zaltafen.app.recommendations.view.activity.phone.RecommendationsActivity;

import dagger.Module;

@Module(
    injects = {
        RecommendationsActivity.class
    },
    complete = false,
    library = true
)
public class RecommendationsViewModule {
}
