/*
 * A data-free row for the offers list, recognised by its class alone.
 */
package com.zaltafen.app.listoffers.view.model;

public class OfferLoadMore extends OffersListItem {

}
