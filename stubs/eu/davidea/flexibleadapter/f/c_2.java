// Obfuscated FlexibleAdapter IFilterable (f.c_2).
package eu.davidea.flexibleadapter.f;

import java.io.Serializable;

import eu.davidea.flexibleadapter.items.IFilterable;

public interface c_2 extends IFilterable<Serializable> {
}
