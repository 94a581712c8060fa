/*
 * A data-free offers-list row that carries nothing but its type.
 */
package com.zaltafen.app.listoffers.view.model;

public class OfferSeparatorTopPadding extends OffersListItem{

}
