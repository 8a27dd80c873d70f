/*
 * Supplies DBFamilyHelper instances through javax.inject.Provider, taking the AppDBHelper subclass
 * from a wrapped provider on each get().
 */
package cn.com.broadlink.unify.libs.data_logic.family.db;

import javax.inject.Provider;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;

public final class DBFamilyHelper_Factory implements Provider {
  private final Provider helperClassProvider;

  public DBFamilyHelper_Factory(Provider helperClassProvider) {
    this.helperClassProvider = helperClassProvider;
  }

  public static DBFamilyHelper_Factory create(Provider helperClassProvider) {
    return new DBFamilyHelper_Factory(helperClassProvider);
  }

  public static DBFamilyHelper newDBFamilyHelper(Class<? extends AppDBHelper> helperClass) {
    return new DBFamilyHelper(helperClass);
  }

  @Override
  public DBFamilyHelper get() {
    // The raw provider's value is cast unchecked, and each call builds a new DBFamilyHelper rather
    // than reusing one.
    return newDBFamilyHelper((Class<? extends AppDBHelper>) helperClassProvider.get());
  }
}
