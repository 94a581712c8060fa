/*
 * Dagger module that only registers ChatDetailActivity as an injection target and provides no
 * bindings itself.
 */
package com.zaltafen.app.chatdetail.view;

import com.zaltafen.app.chatdetail.view.activity.ChatDetailActivity;

import dagger.Module;

@Module(complete = false,
        injects = { ChatDetailActivity.class },
        library = true
)
public class ChatDetailViewModule {
}
