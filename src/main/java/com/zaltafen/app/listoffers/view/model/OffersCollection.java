/*
 * Wraps an ArrayList of OffersListItem as the AdapteeCollection a Renderers adapter reads. It adds
 * positional insert, clear and filtered views. Rows of several kinds share one list in display
 * order, and the filter methods split them by runtime type. Filtered methods build new lists,
 * while getAll returns the live backing list.
 */
package com.zaltafen.app.listoffers.view.model;

import com.pedrogomez.renderers.AdapteeCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OffersCollection implements AdapteeCollection<OffersListItem> {

    List<OffersListItem> values = new ArrayList<>();

    @Override
    public int size() {
        return values.size();
    }

    @Override
    public OffersListItem get(int position) {
        return values.get(position);
    }

    @Override
    public void add(OffersListItem item) {
        values.add(item);
    }

    /**
     * position must lie between 0 and size() inclusive, or ArrayList throws
     * IndexOutOfBoundsException.
     */
    public void add(int position, OffersListItem item){
        values.add(position, item);
    }

    @Override
    public void remove(OffersListItem item) {
        // Removes only the first element equal to item.
        values.remove(item);
    }

    @Override
    public void addAll(Collection<OffersListItem> collection) {
        values.addAll(collection);
    }

    @Override
    public void removeAll(Collection<OffersListItem> collection) {
        values.removeAll(collection);
    }

    public void clear() {
        values.clear();
    }

    public boolean isEmpty() {
        // size() is never negative, so this is true exactly when the list holds no rows.
        return size() <= 0;
    }

    /**
     * True for an empty collection as well. Every row that is not an OffersViewModel, such as ad
     * or load-more rows, counts here as a separator.
     */
    public boolean isOnlyHasSeparators() {
        boolean onlySeparators = true;
        for (OffersListItem item : values) {
            if (item instanceof OffersViewModel) {
                onlySeparators = false;
                break;
            }
        }
        return onlySeparators;
    }

    public List<OffersListItem> getAll() {
        return values;
    }

    public List<OffersListItem> getSeparators() {
        List<OffersListItem> separators = new ArrayList<>();
        for (OffersListItem item : values) {
            if (item instanceof OfferSeparator) {
                separators.add(item);
            }
        }
        return separators;
    }

    public List<OffersViewModel> getOffers() {
        List<OffersViewModel> items = new ArrayList<>();
        for (OffersListItem item : values) {
            if (item instanceof OffersViewModel) {
                items.add((OffersViewModel) item);
            }
        }
        return items;
    }

    /**
     * Keeps every row that is not an OfferSeparator. Ads, filters and padding rows are kept along
     * with offers and load-more rows.
     */
    public List<OffersListItem> getOffersAndLoadMore() {
        List<OffersListItem> items = new ArrayList<>();
        for (OffersListItem item : values) {
            if (!(item instanceof OfferSeparator)) {
                items.add(item);
            }
        }
        return items;
    }

}
