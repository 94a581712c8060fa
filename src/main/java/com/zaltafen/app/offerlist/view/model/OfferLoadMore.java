/*
 * Memberless list entry that differs from other entries only by its type.
 */
package com.zaltafen.app.offerlist.view.model;

public class OfferLoadMore extends OfferListItem {
}
