package androidx.databinding;

/**
 * The app-wide mapper that DataBindingUtil loads by this name, written by hand in the shape the data
 * binding compiler generates: it hands every lookup to the app's own com.kk.farmstore.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.kk.farmstore.DataBinderMapperImpl());
  }
}
