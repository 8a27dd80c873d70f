package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates by this name: the data-binding compiler writes it
 * into the app to join the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.com.broadlink.unify.app.databinding.DataBinderMapperImpl());
    }
}
