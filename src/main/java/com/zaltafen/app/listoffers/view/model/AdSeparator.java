package com.zaltafen.app.listoffers.view.model;

/**
 * Clase separadora entre ofertas respecto a los anuncios Android.
 */
public class AdSeparator extends OfferSeparator {

}
