package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates by this name. It hands the layouts to the app
 * module's mapper, which adds its own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.bellelin.koc.DataBinderMapperImpl());
    }
}
