package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name, as the data binding compiler generates it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.apps.serviceshelp.servicesinfo.playservicesupdates.playservices2019.DataBinderMapperImpl());
  }
}
