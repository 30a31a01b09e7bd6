/*
 * Item base with the same id-only equality and hashing as BaseItem but in a separate type
 * hierarchy, so an IdentifiedItem never equals a BaseItem even when the ids match.
 */
package com.dravibex.driver.common.flexibleadapter;

import eu.davidea.flexibleadapter.items.AbstractFlexibleItem;
import eu.davidea.viewholders.FlexibleViewHolder;

public abstract class IdentifiedItem<VH extends FlexibleViewHolder> extends AbstractFlexibleItem<VH> {

  protected String id;
  protected String title;
  /**
   * Leaves id null, so equals and hashCode throw until a subclass assigns id.
   */
  public IdentifiedItem () {
    super ();
  }

  @Override
  public boolean equals (Object o) {
    if ( o instanceof IdentifiedItem ) {
      IdentifiedItem abstractModelItem = (IdentifiedItem) o;
      return this.id.equals (abstractModelItem.id);
    }
    return false;
  }

  @Override
  public int hashCode () {
    return id.hashCode ();
  }

  @Override
  public String toString () {
    return "id=" + id + ", title=" + title;
  }


  public IdentifiedItem (String id) {
    this.id = id;
  }
}
