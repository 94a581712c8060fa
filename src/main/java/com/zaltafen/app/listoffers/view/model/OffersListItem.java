package com.zaltafen.app.listoffers.view.model;

/**
 * Clase padre que contendrá todos los items a mostrar
 */
public abstract  class OffersListItem {

}
