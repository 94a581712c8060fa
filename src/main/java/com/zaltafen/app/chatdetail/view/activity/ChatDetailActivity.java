/*
 * Shows one Layer conversation with its message history, message list and a text composer, under a
 * header of offer title, company and logo. Callers start it with the intent from buildIntent.
 * onCreate parses that intent's conversation id and looks the conversation up through the injected
 * LayerClient. The resulting Conversation then feeds the header and all three Atlas views. Each
 * send and each resume is reported to the click and screen trackers.
 */
package com.zaltafen.app.chatdetail.view.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zaltafen.app.R;
import com.zaltafen.app.base.chat.bean.ChatConversation;
import com.zaltafen.app.base.chat.mapper.ChatConversationMapper;
import com.zaltafen.app.base.domain.events.ErrorEvent;
import com.zaltafen.app.base.view.activity.BaseActivity;
import com.zaltafen.app.chatlist.view.bean.ChatConversationViewModel;
import com.zaltafen.app.tagging.tracker.click.ZaltaFenClickTracker;
import com.zaltafen.app.tagging.tracker.screen.ZaltaFenScreenTracker;
import com.layer.atlas.AtlasHistoricMessagesFetchLayout;
import com.layer.atlas.AtlasMessageComposer;
import com.layer.atlas.AtlasMessagesRecyclerView;
import com.layer.atlas.messagetypes.location.LocationCellFactory;
import com.layer.atlas.messagetypes.text.TextCellFactory;
import com.layer.atlas.messagetypes.text.TextSender;
import com.layer.atlas.messagetypes.threepartimage.ThreePartImageCellFactory;
import com.layer.sdk.LayerClient;
import com.layer.sdk.messaging.Conversation;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

public class ChatDetailActivity extends BaseActivity {

    /**
     * These are the intent extra keys written by buildIntent. onCreate reads only
     * EXTRA_CONVERSATION_ID and fills the header from the conversation itself.
     */
    public static final String EXTRA_CONVERSATION_ID = "extraConversationId";
    public static final String EXTRA_OFFER_TITLE     = "extraOfferTitle";
    public static final String EXTRA_COMPANY_NAME    = "extraCompanyName";
    public static final String EXTRA_COMPANY_AVATAR  = "extraCompanyAvatar";

    @BindView(R.id.historic_messages_fetch_layout) AtlasHistoricMessagesFetchLayout historicFetchLayout;
    @BindView(R.id.messages_list) AtlasMessagesRecyclerView messages;
    @BindView(R.id.message_composer) AtlasMessageComposer messageComposer;

    @BindView(R.id.tv_title) TextView offerTitle;
    @BindView(R.id.tv_company) TextView company;
    @BindView(R.id.iv_logo) ImageView logo;

    @Inject Picasso picasso;
    @Inject LayerClient layerClient;
    @Inject ChatConversationMapper chatConversationMapper;
    @Inject ZaltaFenScreenTracker zaltaFenScreenTracker;
    @Inject ZaltaFenClickTracker zaltaFenClickTracker;


    /**
     * The conversation's URI travels as a string extra and is parsed back into a Uri in onCreate.
     */
    public static Intent buildIntent(Context context, ChatConversationViewModel conversation) {
        Intent intent = new Intent(context, ChatDetailActivity.class);

        intent.putExtra(EXTRA_CONVERSATION_ID, conversation.getUri());
        intent.putExtra(EXTRA_OFFER_TITLE, conversation.getOfferTitle());
        intent.putExtra(EXTRA_COMPANY_NAME, conversation.getCompany());
        intent.putExtra(EXTRA_COMPANY_AVATAR, conversation.getLogoUrl());

        return intent;
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat_detail);
        // This must follow setContentView so the bound ids resolve against the inflated layout.
        ButterKnife.bind(this);

        String conversationId = getIntent().getStringExtra(EXTRA_CONVERSATION_ID);
        // The string id is turned back into the Uri key that LayerClient uses to find the
        // conversation.
        Uri conversationUri = Uri.parse(conversationId);
        Conversation conversation = layerClient.getConversation(conversationUri);

        renderToolbarConversationData(conversation);

        // Older messages are fetched in batches of 20.
        historicFetchLayout.init(layerClient)
                .setConversation(conversation)
                .setHistoricMessagesPerFetch(20);

        // The cell factories decide how each message renders: as plain text, three-part images or
        // locations.
        messages.init(layerClient, picasso)
                .setConversation(conversation)
                .addCellFactories(new TextCellFactory(),
                        new ThreePartImageCellFactory(this, layerClient, picasso),
                        new LocationCellFactory(this, picasso));

        messageComposer.init(layerClient)
                .setConversation(conversation)
                .setTextSender(new TextSender() {
                    @Override
                    public boolean requestSend(String text) {
                        zaltaFenClickTracker.myAccountMessagingSend();
                        return super.requestSend(text);
                    }
                });

        // Hides the composer's attachment button, so no attachment sender can be picked on this
        // screen.
        messageComposer.findViewById(R.id.attachment).setVisibility(View.GONE);
    }

    @Override protected void onResume() {
        super.onResume();
        // This is tracked on every resume, so returning to the screen counts as another view.
        zaltaFenScreenTracker.candidateMessagingDetail();
    }

    private void renderToolbarConversationData(Conversation conversation) {
        // The header comes from the mapped Layer conversation, and Picasso fits and centre-crops
        // the logo to the ImageView's size.
        ChatConversation chatConversation = chatConversationMapper.map(conversation);
        offerTitle.setText(chatConversation.getOfferTitle());
        company.setText(chatConversation.getCompany());
        picasso.load(chatConversation.getLogoUrl())
                .fit()
                .centerCrop()
                .into(logo);
    }

    /**
     * Returns false for every ErrorEvent, overriding BaseActivity's showError.
     */
    @Override protected boolean showError(ErrorEvent event) {
        return false;
    }
}
