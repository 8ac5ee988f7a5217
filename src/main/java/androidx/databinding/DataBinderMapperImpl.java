package androidx.databinding;

/** The mapper that DataBindingUtil creates: the app's own layouts and, through it, the library's. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the app's own mapper, so DataBindingUtil can resolve the app's layouts.
    addMapper(new com.test.firemsg.DataBinderMapperImpl());
  }
}
