/*
 * Supplies DBProductHelper objects through a dependency-injection Provider: get reads the helper
 * class from the wrapped provider and builds a new DBProductHelper on each call, so no instance is
 * shared.
 */
package cn.com.broadlink.unify.libs.data_logic.product.db;

import javax.inject.Provider;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;

public final class DBProductHelper_Factory implements Provider {
  private final Provider helperClassProvider;

  public DBProductHelper_Factory(Provider helperClassProvider) {
    this.helperClassProvider = helperClassProvider;
  }

  public static DBProductHelper_Factory create(Provider helperClassProvider) {
    return new DBProductHelper_Factory(helperClassProvider);
  }

  public static DBProductHelper newDBProductHelper(Class<? extends AppDBHelper> helperClass) {
    return new DBProductHelper(helperClass);
  }

  @Override
  public DBProductHelper get() {
    // The raw Provider returns Object, so the value is cast to Class; a provider that supplies
    // anything else fails here with a ClassCastException.
    return newDBProductHelper((Class) helperClassProvider.get());
  }
}
