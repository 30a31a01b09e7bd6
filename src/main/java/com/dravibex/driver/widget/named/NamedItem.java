/*
 * Items that return a name string and are serializable.
 */
package com.dravibex.driver.widget.named;

import java.io.Serializable;

public interface NamedItem extends Serializable {

    String getName();

}
