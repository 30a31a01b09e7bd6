/*
 * Has no fields or methods; an instance carries only its type.
 */
package com.dravibex.driver.model.push;

public class EmptyMarkerFive {
}
