// Stand-in for the data-binding mapper generated for FlexibleAdapter: no layouts of its own are
// inflated here, so, like the mvvmhabit one, it maps nothing.
package eu.davidea.flexibleadapter.databinding;

public class DataBinderMapperImpl extends me.goldze.mvvmhabit.DataBinderMapperImpl {
}
