/*
 * Builds ChatConversationMapper instances for Dagger by linking a DateFormat binding and an
 * AnswersWrapper binding and passing their values to the constructor. attach must run before get,
 * and getDependencies reports both as constructor dependencies. Each get() creates a new mapper,
 * because the binding is not singleton.
 */
package com.zaltafen.app.chatlist.view.mapper;

import com.zaltafen.app.base.utils.AnswersWrapper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.text.DateFormat;
import java.util.Set;

import javax.inject.Provider;

public final class ChatConversationMapper$$InjectAdapter extends Binding<ChatConversationMapper> implements Provider<ChatConversationMapper> {
  private Binding<DateFormat> dateFormat;
  private Binding<AnswersWrapper> answersWrapper;

  public ChatConversationMapper$$InjectAdapter() {
    super("com.zaltafen.app.chatlist.view.mapper.ChatConversationMapper", "members/com.zaltafen.app.chatlist.view.mapper.ChatConversationMapper", false, ChatConversationMapper.class);
  }

  @Override public void attach(Linker linker) {
    // The DateFormat is looked up by its plain type key, so whatever the graph binds for
    // java.text.DateFormat is what formats every conversation date.
    dateFormat = (Binding<DateFormat>) linker.requestBinding("java.text.DateFormat", ChatConversationMapper.class, getClass().getClassLoader());
    answersWrapper = (Binding<AnswersWrapper>) linker.requestBinding("com.zaltafen.app.base.utils.AnswersWrapper", ChatConversationMapper.class, getClass().getClassLoader());
  }

  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(dateFormat);
    getBindings.add(answersWrapper);
  }

  /**
   * Argument order matches the constructor: dateFormat, then answersWrapper.
   */
  @Override public ChatConversationMapper get() {
    return new ChatConversationMapper(dateFormat.get(), answersWrapper.get());
  }
}
