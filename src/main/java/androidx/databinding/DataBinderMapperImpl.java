/*
 * Registers the app's own mapper with the merged mapper, so every layout lookup goes to that
 * mapper.
 */
package androidx.databinding;

/**
 * Stand-in for the mapper the data-binding compiler generates: DataBindingUtil creates it by this
 * name and it hands every lookup to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.news.DataBinderMapperImpl());
    }
}
