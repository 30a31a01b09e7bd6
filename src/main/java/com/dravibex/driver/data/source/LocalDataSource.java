/*
 * Declares a memberless local data source interface, so implementing it requires no methods.
 */
package com.dravibex.driver.data.source;

public interface LocalDataSource {
}
