/*
 * Builds ChatListController instances for Dagger's object graph by linking the bindings for its
 * four constructor dependencies and calling the constructor with their current values. The linker
 * calls attach first so each field holds a binding. getDependencies then reports those bindings so
 * the graph can check and link them. get runs only after that.
 */
package com.zaltafen.app.chatlist.view.controller;

import com.zaltafen.app.base.auth.Session;
import com.zaltafen.app.base.utils.AnalyticsEventsUtil;
import com.zaltafen.app.chatlist.domain.usecase.ObtainChatsJob;
import com.zaltafen.app.chatlist.view.mapper.ChatConversationMapper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ChatListController$$InjectAdapter extends Binding<ChatListController> implements Provider<ChatListController> {
  private Binding<Session> session;
  private Binding<AnalyticsEventsUtil> analytics;
  private Binding<ObtainChatsJob> obtainChats;
  private Binding<ChatConversationMapper> mapper;

  /**
   * The keys name the provided type and its members-injection form; false marks the binding as not
   * singleton, so every get() builds a fresh controller.
   */
  public ChatListController$$InjectAdapter() {
    super("com.zaltafen.app.chatlist.view.controller.ChatListController", "members/com.zaltafen.app.chatlist.view.controller.ChatListController", false, ChatListController.class);
  }

  /**
   * Each requested binding is keyed by fully qualified type name with ChatListController as the
   * requester; get() dereferences these fields, so it relies on attach having run first.
   */
  @Override public void attach(Linker linker) {
    session = (Binding<Session>) linker.requestBinding("com.zaltafen.app.base.auth.Session", ChatListController.class, getClass().getClassLoader());
    analytics = (Binding<AnalyticsEventsUtil>) linker.requestBinding("com.zaltafen.app.base.utils.AnalyticsEventsUtil", ChatListController.class, getClass().getClassLoader());
    obtainChats = (Binding<ObtainChatsJob>) linker.requestBinding("com.zaltafen.app.chatlist.domain.usecase.ObtainChatsJob", ChatListController.class, getClass().getClassLoader());
    mapper = (Binding<ChatConversationMapper>) linker.requestBinding("com.zaltafen.app.chatlist.view.mapper.ChatConversationMapper", ChatListController.class, getClass().getClassLoader());
  }

  /**
   * All four bindings are constructor dependencies, so they go into getBindings, and
   * injectMembersBindings is left unchanged because no fields are injected.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(session);
    getBindings.add(analytics);
    getBindings.add(obtainChats);
    getBindings.add(mapper);
  }

  /**
   * Arguments follow the constructor's parameter order: session, analytics, obtainChats, mapper.
   */
  @Override public ChatListController get() {
    return new ChatListController(session.get(), analytics.get(), obtainChats.get(), mapper.get());
  }
}
