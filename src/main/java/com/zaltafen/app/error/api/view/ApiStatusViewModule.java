/*
 * Declares ApiErrorActivity injectable from the graph while providing no bindings itself.
 */
package com.zaltafen.app.error.api.view;

import com.zaltafen.app.error.api.view.activity.ApiErrorActivity;

import dagger.Module;

@Module(library = true, complete = false, injects = {ApiErrorActivity.class})
public class ApiStatusViewModule {
}
