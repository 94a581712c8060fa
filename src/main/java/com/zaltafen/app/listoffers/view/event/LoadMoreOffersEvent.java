package com.zaltafen.app.listoffers.view.event;

/**
 * Event to notify that it will be necessary to load more offers.
 */
public class LoadMoreOffersEvent {
}
