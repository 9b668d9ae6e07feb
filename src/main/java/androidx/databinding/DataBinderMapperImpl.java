package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates by this name. It hands every layout on to the app's
 * mapper, which in turn brings in the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zallera.mcom.DataBinderMapperImpl());
    }
}
