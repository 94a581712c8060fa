/*
 * A title and description pair for one query row, both public and starting as empty strings.
 * Equality and hashing compare the title's text only, so span styling on the CharSequence never
 * makes two models differ.
 */
package com.zaltafen.app.listoffers.view.model;

public class QueryViewModel {

    public CharSequence title ="";
    public String description="";

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        QueryViewModel that = (QueryViewModel) o;

        // Both fields must be non-null here, because equals and toString are called on them
        // directly.
        if (!description.equals(that.description)) return false;
        if (!title.toString().equals(that.title.toString())) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same string forms as equals, so models that are equal always have equal hash
        // codes.
        int result = title.toString().hashCode();
        result = 31 * result + description.hashCode();
        return result;
    }
}
