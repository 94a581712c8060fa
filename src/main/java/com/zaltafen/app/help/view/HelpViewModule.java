/*
 * Lets the graph inject HelpActivity's fields; supplies no bindings of its own.
 */
package com.zaltafen.app.help.view;

import com.zaltafen.app.help.view.activity.phone.HelpActivity;

import dagger.Module;

@Module(library = true, complete = false, injects = {HelpActivity.class})
public class HelpViewModule {
}
