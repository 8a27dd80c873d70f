/*
 * Checks that ProductInfoDao keeps products apart by the default Locale in force at each
 * updateProductInfo call, and that reads pick the list by a language tag. The test changes
 * Locale.getDefault() between writes, so tearDown puts back the locale captured when the test
 * instance was made, and later tests see the usual default.
 */
package cn.com.broadlink.unify.libs.data_logic.product.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import cn.com.broadlink.tool.libs.common.db.InMemoryDatabase;
import cn.com.broadlink.unify.libs.data_logic.product.db.DBProductHelper;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;

import com.j256.ormlite.support.ConnectionSource;

import java.util.Arrays;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProductInfoDaoTest {

    /**
     * Captured when the instance is created, before any test changes the default, so tearDown can
     * restore it.
     */
    private final Locale mLocale = Locale.getDefault();

    @After
    public void tearDown() {
        Locale.setDefault(mLocale);
    }

    private static BLProductInfo product(String pid, String name) {
        BLProductInfo info = new BLProductInfo();
        info.setPid(pid);
        info.setName(name);
        return info;
    }

    @Test
    public void eachLanguageKeepsItsOwnProductListAndADuplicatePidIsStoredOnce() throws Exception {
        ConnectionSource connectionSource = InMemoryDatabase.open();
        DBProductHelper.init(connectionSource);
        ProductInfoDao dao = new ProductInfoDao(connectionSource, BLProductInfo.class);

        Locale.setDefault(Locale.US);
        // p1 appears twice in one list: the count of 2 below shows only one p1 is kept, and the
        // later name "Smart plug" is the one read back.
        dao.updateProductInfo(Arrays.asList(product("p1", "Plug"), product("p2", "Lamp"), product("p1", "Smart plug")));
        Locale.setDefault(Locale.GERMANY);
        dao.updateProductInfo(Arrays.asList(product("p1", "Stecker")));
        // A p2-only list follows a p1-only list under de-de; the assertions expect p1 gone for
        // de-de, so each update replaces the current language's list while leaving en-us as it
        // was.
        dao.updateProductInfo(Arrays.asList(product("p2", "Lampe")));

        assertEquals(2, dao.queryProductInfoList("en-us").size());
        assertEquals("Smart plug", dao.queryProductInfo("p1", "en-us").getName());
        assertNull(dao.queryProductInfo("p1", "de-de"));
        assertEquals("Lampe", dao.queryProductInfo("p2", "de-de").getName());
    }
}
