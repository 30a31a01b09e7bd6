/*
 * Base list item for the adapter that carries a string id and a display title. Identity is defined
 * by id alone, so two items built from the same id compare equal and hash alike.
 */
package com.dravibex.driver.common.flexibleadapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public abstract class BaseItem<VH extends FlexibleViewHolder> extends AbstractFlexibleItem<VH> {

    protected String id;
    protected String title;

    public BaseItem(String id) {
        this.id = id;
    }

    /**
     * Any BaseItem subclass with the same id counts as equal, whatever its title or concrete type.
     * id must be non-null, because both this method and hashCode dereference it.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof BaseItem) {
            BaseItem abstractModelItem = (BaseItem) o;
            return this.id.equals(abstractModelItem.id);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        return "id=" + id + ", title=" + title;
    }

}
