/*
 * Callback a row uses to report which conversation view model was tapped.
 */
package com.zaltafen.app.chatlist.view.listener;

import com.zaltafen.app.chatlist.view.bean.ChatConversationViewModel;

public interface OnConversationRowClickListener {

    void onConversationRowClicked(ChatConversationViewModel conversation);
}
