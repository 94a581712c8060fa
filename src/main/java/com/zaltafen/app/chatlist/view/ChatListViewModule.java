/*
 * Dagger module that lets ChatListActivity be member-injected while other modules provide its
 * dependencies.
 */
package com.zaltafen.app.chatlist.view;

import com.zaltafen.app.chatlist.view.activity.ChatListActivity;

import dagger.Module;

@Module(
        complete = false,
        library = true,
        injects = {
                ChatListActivity.class
        }
)
public class ChatListViewModule {
}
