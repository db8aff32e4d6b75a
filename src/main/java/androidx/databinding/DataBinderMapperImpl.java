package androidx.databinding;

/**
 * The mapper DataBindingUtil creates, the class the data-binding compiler writes into the app. It
 * merges the app's own mapper, which in turn names the adapters library's mapper as a dependency.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.briratro.redbull.DataBinderMapperImpl());
  }
}
