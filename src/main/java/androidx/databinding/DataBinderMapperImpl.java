package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil instantiates; it merges the app module's mapper,
 * which pulls in the libraries' mappers through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in the androidx.databinding package can create it.
   */
  DataBinderMapperImpl() {
    addMapper(new com.elnonia.aiqu.DataBinderMapperImpl());
  }
}
