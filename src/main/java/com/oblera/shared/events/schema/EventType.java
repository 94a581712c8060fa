package com.oblera.shared.events.schema;

/**
 * The @type of a behaviour event; serialised by the constant name.
 */
public enum EventType {
    Create,
    Engagement,
    Error,
    Launch,
    Notification,
    Send,
    View
}
