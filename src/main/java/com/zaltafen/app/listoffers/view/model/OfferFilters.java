/*
 * A data-free row for the offers list, identified only by its class.
 */
package com.zaltafen.app.listoffers.view.model;

public class OfferFilters  extends OffersListItem {

}
