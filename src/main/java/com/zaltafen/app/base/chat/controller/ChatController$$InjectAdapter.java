/*
 * Dagger binding that supplies ChatController. attach resolves the ConnectToChatUseCase binding
 * through the linker, getDependencies reports it for graph validation, and get builds a controller
 * from it. get relies on attach having run first, since the dependency field stays null until
 * then.
 */
package com.zaltafen.app.base.chat.controller;

import com.zaltafen.app.base.chat.usecase.ConnectToChatUseCase;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import javax.inject.Provider;

public final class ChatController$$InjectAdapter extends Binding<ChatController> implements Provider<ChatController> {
  private Binding<ConnectToChatUseCase> connectToChatUseCase;

  public ChatController$$InjectAdapter() {
    // The false singleton flag gives each get call a fresh controller.
    super("com.zaltafen.app.base.chat.controller.ChatController", "members/com.zaltafen.app.base.chat.controller.ChatController", false, ChatController.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    connectToChatUseCase = (Binding<ConnectToChatUseCase>) linker.requestBinding("com.zaltafen.app.base.chat.usecase.ConnectToChatUseCase", ChatController.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(connectToChatUseCase);
  }

  @Override
  public ChatController get() {
    ChatController result = new ChatController(connectToChatUseCase.get());
    return result;
  }

}
