package com.zaltafen.app.offerlist.view.model;

/**
 Representa un item especial dentro de la lista que se utiliza para separar las secciones.
 */
public class OfferSectionHeaderTopPadding extends OfferListItem {
}
