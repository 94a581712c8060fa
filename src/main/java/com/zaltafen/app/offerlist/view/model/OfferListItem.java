/*
 * Base type, with no members, for every entry an OffersCollection holds.
 */
package com.zaltafen.app.offerlist.view.model;

public abstract class OfferListItem {
}
