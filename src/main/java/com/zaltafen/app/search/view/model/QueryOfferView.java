/*
 * Plain holder for an offer in search: its id, display title, keyword text and two dictionary
 * items for category and province. Every field is read and written only through its getter and
 * setter.
 */
package com.zaltafen.app.search.view.model;

import com.zaltafen.feature.dictionary.domain.DictionaryItem;

public class QueryOfferView {

    private long id;

    /**
     * Title and keywords start as empty text, and the two dictionary items start as null, so
     * readers must allow for a missing category or province.
     */
    private CharSequence title = "";

    private String searchKeywords = "";

    //DictionaryItem
    private DictionaryItem category = null;

    //DictionaryItem
    private DictionaryItem province = null;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public String getSearchKeywords() {
        return searchKeywords;
    }

    public void setSearchKeywords(String searchKeywords) {
        this.searchKeywords = searchKeywords;
    }

    public DictionaryItem getCategory() {
        return category;
    }

    public void setCategory(DictionaryItem category) {
        this.category = category;
    }

    public DictionaryItem getProvince() {
        return province;
    }

    public void setProvince(DictionaryItem province) {
        this.province = province;
    }
}
