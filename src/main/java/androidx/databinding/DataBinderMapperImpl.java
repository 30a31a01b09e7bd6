/*
 * Registers the app module's generated mapper with the merged mapper, so DataBindingUtil's binding
 * lookups are answered by it and by its collected dependencies.
 */
package androidx.databinding;

/**
 * Normally generated. DataBindingUtil does {@code new DataBinderMapperImpl()} on this exact class
 * name; the databinding-runtime AAR ships without it. It hands on to the app's mapper, which lists
 * the libraries' mappers in its collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dravibex.driver.DataBinderMapperImpl());
    }
}
