/*
 * Dagger 1 adapter for ChatListViewModule. It lists ChatListActivity's members as injectable
 * through this module, includes nothing, and newModule returns a new instance on each call.
 */
package com.zaltafen.app.chatlist.view;

import dagger.internal.ModuleAdapter;

public final class ChatListViewModule$$ModuleAdapter extends ModuleAdapter<ChatListViewModule> {
  private static final String[] INJECTS = { "members/com.zaltafen.app.chatlist.view.activity.ChatListActivity" };
  private static final Class<?>[] STATIC_INJECTIONS = { };
  private static final Class<?>[] INCLUDES = { };

  public ChatListViewModule$$ModuleAdapter() {
    // The flags mean not overriding, not complete and library, mirroring the @Module attributes.
    super(ChatListViewModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
  }

  @Override
  public ChatListViewModule newModule() {
    return new ChatListViewModule();
  }
}
