/*
 * RecyclerView adapter that shows one row for each ChatConversationViewModel in a list supplied by
 * the caller. onCreateViewHolder inflates the conversation row layout and caches its child views
 * in a ConversationViewHolder. onBindViewHolder fills those views from the item at the given
 * position, loads the logo with Picasso and forwards row clicks to the listener. The list is
 * stored as given rather than copied, so the owner must call the adapter's notify methods after
 * changing it.
 */
package com.zaltafen.app.chatlist.view.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltafen.app.R;
import com.zaltafen.app.chatlist.view.bean.ChatConversationViewModel;
import com.zaltafen.app.chatlist.view.listener.OnConversationRowClickListener;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ChatConversationAdapter extends RecyclerView.Adapter<ChatConversationAdapter.ConversationViewHolder> {

    private final List<ChatConversationViewModel> conversations;
    private final Picasso picasso;

    private final OnConversationRowClickListener onRowClickListener;

    public ChatConversationAdapter(List<ChatConversationViewModel> conversations, Picasso picasso, OnConversationRowClickListener onRowClickListener) {
        this.conversations = conversations;
        this.picasso = picasso;
        this.onRowClickListener = onRowClickListener;
    }

    @Override
    public ChatConversationAdapter.ConversationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row gets correct layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_conversation, parent, false);
        ChatConversationAdapter.ConversationViewHolder vh = new ChatConversationAdapter.ConversationViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ConversationViewHolder holder, int position) {
        final ChatConversationViewModel conversation = conversations.get(position);
        holder.name.setText(conversation.getOfferTitle());
        holder.company.setText(conversation.getCompany());
        holder.lastMessageDate.setText(conversation.getLastMessageDate());
        holder.lastMessageText.setText(conversation.getLastMessageText());

        // A count of zero or less hides the badge with INVISIBLE, which keeps its space in the
        // layout. The else branch is needed because a recycled holder may still show the previous
        // row's badge.
        if (conversation.getUnreadMessages() > 0) {
            // String concatenation turns the count into text, so 3 shows as "3". setText with a
            // bare int would be read as a string resource id.
            holder.unreadMessages.setText("" + conversation.getUnreadMessages());
            holder.unreadMessages.setVisibility(View.VISIBLE);
        } else {
            holder.unreadMessages.setVisibility(View.INVISIBLE);
        }

        // Picasso cancels any pending load into the same ImageView, so a recycled holder does not
        // end up showing an earlier row's logo.
        picasso.load(conversation.getLogoUrl()).into(holder.companyLogo);

        // A new listener is set on each bind, so a click reports the conversation currently bound
        // and not the one the recycled holder showed before.
        holder.row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onRowClickListener.onConversationRowClicked(conversation);
            }
        });
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    public static class ConversationViewHolder extends RecyclerView.ViewHolder {
        public View row;
        public TextView name;
        public TextView company;
        public TextView lastMessageDate;
        public TextView lastMessageText;
        public TextView unreadMessages;
        public ImageView companyLogo;

        /**
         * Each child view is looked up once per holder here, so binding does not repeat the
         * findViewById calls.
         */
        public ConversationViewHolder(View v) {
            super(v);
            row = v;
            name = (TextView) v.findViewById(R.id.tv_name);
            company = (TextView) v.findViewById(R.id.tv_company);
            lastMessageDate = (TextView) v.findViewById(R.id.tv_last_message_date);
            lastMessageText = (TextView) v.findViewById(R.id.tv_last_message_text);
            unreadMessages = (TextView) v.findViewById(R.id.tv_unread_messages);
            companyLogo = (ImageView) v.findViewById(R.id.iv_logo);
        }
    }
}
