package androidx.databinding;

/**
 * The mapper DataBindingUtil creates, as the data-binding compiler writes it for an app: it merges
 * the app's mapper, which brings in its dependencies (the base adapters mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.selsabex.DataBinderMapperImpl());
  }
}
