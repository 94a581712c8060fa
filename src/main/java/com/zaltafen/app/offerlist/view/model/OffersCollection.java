/*
 * Ordered list of offer list entries mixing section headers with the rows under them, plus helpers
 * that filter that list by type. Positions from callers that ignore headers are mapped back to the
 * full list to find the header above an item and that header's index among all headers. Each
 * helper rebuilds its filtered list from values on every call, so results reflect the current
 * contents and cost time linear in its size.
 */
package com.zaltafen.app.offerlist.view.model;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OffersCollection {

    /**
     * Package-private backing list; getAll hands out this same list, so changes made through it
     * change the collection.
     */
    List<OfferListItem> values = new ArrayList<OfferListItem>();

    public int size() {
        return values.size();
    }

    public OfferListItem get(int i) {
        return values.get(i);
    }

    public void add(OfferListItem offerListItem) {
        values.add(offerListItem);
    }

    public void add(int index, OfferListItem offerListItem) {
        values.add(index, offerListItem);
    }

    public void addFirst(OfferListItem offerListItem) {
        values.add(0, offerListItem);
    }

    public void remove(OfferListItem offerListItem) {
        values.remove(offerListItem);
    }

    public void addAll(Collection<OfferListItem> offerListItems) {
        values.addAll(offerListItems);
    }

    public void clear() {
        values.clear();
    }

    public boolean isEmpty(){
        // Counts every entry, headers included, so a collection holding only headers is not empty.
        return size() <= 0;
    }

    public List<OfferListItem> getAll(){
        return values;
    }

    @NonNull
    public List<OfferSectionHeader> getSectionHeaders() {
        List<OfferSectionHeader> separators = new ArrayList<OfferSectionHeader>();

        for(OfferListItem offerListItem : values){
            if(offerListItem instanceof OfferSectionHeader){
                separators.add((OfferSectionHeader) offerListItem);
            }
        }

        return separators;
    }

    @Nullable
    public OfferSectionHeader getHeaderForItemAtPosition(int itemPosition) {
        OfferSectionHeader itemHeader = null;

        // itemPosition indexes the header-free list, and an out-of-range value throws; indexOf
        // then finds that item's place among all entries, taking the first equal occurrence if it
        // appears more than once.
        OfferListItem offerListItem = getListItems().get(itemPosition);
        int absoluteItemPosition = getAll().indexOf(offerListItem); // (posición entre todos los items, incluyendo cabeceras)

        // Walks back to the nearest header; e.g. values [H1, A, B, H2, C] with itemPosition 2
        // picks C at absolute 4 and stops at H2 at 3. With no header before the item, null is
        // returned.
        for(int i = absoluteItemPosition; i >= 0; i--) {
            OfferListItem item = getAll().get(i);
            if (item instanceof OfferSectionHeader) {
                itemHeader = (OfferSectionHeader) item;
                break;
            }
        }

        return itemHeader;
    }

    public int getHeaderPositionForItemAtPosition(int itemPosition) {
        OfferSectionHeader itemHeader = getHeaderForItemAtPosition(itemPosition);
        // Index among headers only: the example above gives 1; a null header yields -1 since
        // getSectionHeaders never holds null.
        return getSectionHeaders().indexOf(itemHeader);
    }

    public boolean hasOffers() {
        boolean hasOffers = false;

        for(OfferListItem offerListItem : values){
            if(offerListItem instanceof OfferViewModel){
                hasOffers = true;
                break;
            }
        }

        return hasOffers;
    }

    @NonNull
    public List<OfferListItem> getListItems() {
        List<OfferListItem> items = new ArrayList<OfferListItem>();

        for(OfferListItem offerListItem : values){
            if(!(offerListItem instanceof OfferSectionHeader)){
                items.add(offerListItem);
            }
        }

        return items;
    }

    @NonNull
    public List<OfferViewModel> getOffers() {
        List<OfferViewModel> items = new ArrayList<OfferViewModel>();

        for(OfferListItem offerListItem : values){
            if(offerListItem instanceof OfferViewModel){
                items.add((OfferViewModel) offerListItem);
            }
        }

        return items;
    }
}
