/*
 * Only the app's own mapper is added here; MergedDataBinderMapper also takes in the mappers that
 * its collectDependencies returns.
 */
package androidx.databinding;

/** The mapper DataBindingUtil loads: the app's own, merged with the mappers it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.norribex.emoijstich.DataBinderMapperImpl());
  }
}
