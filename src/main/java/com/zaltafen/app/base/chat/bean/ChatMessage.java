package com.zaltafen.app.base.chat.bean;

/**
 * A chat message as the conversation list shows it: who wrote it and what it says.
 */
public class ChatMessage {

    /**
     * Both fields are final and set once, so a message never changes after it is built.
     */
    private final String author;
    private final String text;

    public ChatMessage(String author, String text) {
        this.author = author;
        this.text = text;
    }

    public String getAuthor() {
        return author;
    }

    public String getText() {
        return text;
    }
}
