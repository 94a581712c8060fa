/*
 * Asks ConnectToChatUseCase to connect each time onResume is called, leaving the connection logic
 * to that use case.
 */
package com.zaltafen.app.base.chat.controller;

import com.zaltafen.app.base.chat.usecase.ConnectToChatUseCase;

import javax.inject.Inject;

public class ChatController {
    private final ConnectToChatUseCase connectToChatUseCase;

    @Inject
    public ChatController(ConnectToChatUseCase connectToChatUseCase) {
        this.connectToChatUseCase = connectToChatUseCase;
    }

    public void onResume() {
        connectToChatUseCase.connect();
    }
}
