/*
 * Empty Dagger module marked incomplete and library, so a graph can include it without this module
 * supplying every binding.
 */
package com.zaltafen.app.chatlist.domain;

import dagger.Module;

@Module(
        complete = false,
        library = true
)
public class ChatListDomainModule {
}
