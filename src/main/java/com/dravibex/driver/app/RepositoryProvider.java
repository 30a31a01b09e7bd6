/*
 * Builds the DataRepository over the HTTP data source, calling both getInstance factories on every
 * call.
 */
package com.dravibex.driver.app;

import com.dravibex.driver.data.DataRepository;
import com.dravibex.driver.data.source.http.HttpDataSourceImpl;

public class RepositoryProvider {

    public static DataRepository provideRepository() {
        return DataRepository.getInstance(HttpDataSourceImpl.getInstance());
    }
}
