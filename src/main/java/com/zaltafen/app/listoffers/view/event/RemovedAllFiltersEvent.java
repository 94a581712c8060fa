/*
 * Carries no data; ListOfferFragment's receiver redraws the filter section when it arrives.
 */
package com.zaltafen.app.listoffers.view.event;

public class RemovedAllFiltersEvent {
}
