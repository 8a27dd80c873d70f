package cn.com.broadlink.unify.libs.data_logic.family.db;

import b4.a_2;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;

/**
 * Each get() builds a new DBFamilyHelper; no instance is cached or shared.
 */
public final class DBFamilyHelper_Factory implements a_2 {
  private final a_2 helperClassProvider;

  public DBFamilyHelper_Factory(a_2 helperClassProvider) {
    this.helperClassProvider = helperClassProvider;
  }

  public static DBFamilyHelper_Factory create(a_2 helperClassProvider) {
    return new DBFamilyHelper_Factory(helperClassProvider);
  }

  public static DBFamilyHelper newDBFamilyHelper(Class<? extends AppDBHelper> helperClass) {
    return new DBFamilyHelper(helperClass);
  }

  @Override
  public DBFamilyHelper get() {
    // The provider must supply an AppDBHelper subclass, because the generic part of this cast is
    // not checked at runtime.
    return newDBFamilyHelper((Class<? extends AppDBHelper>) helperClassProvider.get());
  }
}
