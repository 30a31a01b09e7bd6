/*
 * Base for list items identified by a String id and carrying a title that is set after
 * construction and read through getTitle2. Equality and hashing use the id alone, so items with id
 * "a" and titles "x" and "y" are equal.
 */
package com.dravibex.driver.common.flexibleadapter;

import eu.davidea.flexibleadapter.f.a_2;

/**
 * Item with an id and a title. Items are equal when their ids are equal, so id must be non-null
 * before equals or hashCode runs.
 */
public abstract class AbstractTitleItem<VH extends e.a.a.d_2> extends a_2<VH> {

    protected String id;
    protected String title;

    public AbstractTitleItem(String id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof accepts any subclass, so two different item types with the same id compare
        // equal.
        return o instanceof AbstractTitleItem && id.equals(((AbstractTitleItem) o).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public String getId() {
        return id;
    }

    public String getTitle2() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Null fields print as "null", e.g. "id=7, title=null".
        return "id=" + id + ", title=" + title;
    }
}
