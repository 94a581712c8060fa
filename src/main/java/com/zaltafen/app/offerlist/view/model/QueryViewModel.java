/*
 * Holds a query's title and description, with equality based on their text content.
 */
package com.zaltafen.app.offerlist.view.model;

public class QueryViewModel {
    public CharSequence title = "";
    public String description = "";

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

        if (!description.equals(that.description)) return false;
        // Compares titles by toString, so a String and a StringBuilder both holding "Java" count
        // as equal.
        if (!title.toString().equals(that.title.toString())) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same toString form as equals, so equal objects get equal hashes; both fields
        // must be non-null here and in equals.
        int result = title.toString().hashCode();
        result = 31 * result + description.hashCode();
        return result;
    }
}
