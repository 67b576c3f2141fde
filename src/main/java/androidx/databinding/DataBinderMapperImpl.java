/*
 * Adds the app module's mapper, so the merged mapper can resolve that module's layouts.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.obbezo.merchant.DataBinderMapperImpl());
  }
}
