/*
 * Declares no fields or methods; an instance carries only its type.
 */
package com.dravibex.driver.model.marker;

public class EmptyMarkerOne {

}
