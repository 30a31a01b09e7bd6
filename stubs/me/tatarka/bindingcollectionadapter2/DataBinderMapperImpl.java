// Stand-in for the data-binding mapper generated for BindingCollectionAdapter: no layouts of its own
// are inflated here, so, like the mvvmhabit one, it maps nothing.
package me.tatarka.bindingcollectionadapter2;

public class DataBinderMapperImpl extends me.goldze.mvvmhabit.DataBinderMapperImpl {
}
