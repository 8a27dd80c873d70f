/*
 * Checks the IR code DAOs on a fresh in-memory database that setUp opens and fills with tables
 * through DBIRCodeHelper.init before each test. One test shows that saving a brand list for a
 * device type replaces only that type's earlier brands, and how two brand queries split one type's
 * list. The other shows that deleting a device removes its own codes and channels while another
 * device's rows stay.
 */
package cn.com.broadlink.unify.libs.ircode.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import cn.com.broadlink.tool.libs.common.db.InMemoryDatabase;
import cn.com.broadlink.unify.libs.ircode.db.DBIRCodeHelper;
import cn.com.broadlink.unify.libs.ircode.db.data.IRBrandInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRChannelInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRCodeFunctionInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import com.j256.ormlite.support.ConnectionSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IrCodeDaoTest {

    /**
     * A new in-memory source for each test, so no rows carry over from one test to the next.
     */
    private ConnectionSource mConnectionSource;

    @Before
    public void setUp() throws Exception {
        mConnectionSource = InMemoryDatabase.open();
        DBIRCodeHelper.init(mConnectionSource);
    }

    /**
     * Builds brand entries that have only a name set; every other field keeps its default.
     */
    private static List<IRBrandInfo> brands(String... names) {
        List<IRBrandInfo> list = new ArrayList<>();
        for (String name : names) {
            IRBrandInfo info = new IRBrandInfo();
            info.setName(name);
            list.add(info);
        }
        return list;
    }

    /**
     * Sorting makes the comparisons independent of the order in which the DAO returns rows.
     */
    private static List<String> names(List<IRBrandInfo> list) {
        List<String> names = new ArrayList<>();
        for (IRBrandInfo info : list) {
            names.add(info.getName());
        }
        Collections.sort(names);
        return names;
    }

    @Test
    public void aNewBrandListReplacesOnlyThatDeviceTypesList() throws Exception {
        DeviceBrandInfoDao dao = new DeviceBrandInfoDao(mConnectionSource, IRBrandInfo.class);
        dao.createBrandList(brands("Sony", "LG"), 1);
        dao.createBrandList(brands("Gree", "3M"), 3);

        // Type 1 gets a new list of one brand; the type-3 list saved earlier must be left as it
        // was.
        dao.createBrandList(brands("TCL"), 1);

        // An empty filter for type 1 returns only TCL, so Sony and LG were removed by the new
        // list.
        assertEquals(Collections.singletonList("TCL"), names(dao.queryBrandNorList("", 1)));
        // Within type 3, queryBrandNorList with G returns Gree while queryBrandOtherList returns
        // 3M, so the two queries split the type's list and 3M falls on the other side.
        assertEquals(Collections.singletonList("Gree"), names(dao.queryBrandNorList("G", 3)));
        assertEquals(Collections.singletonList("3M"), names(dao.queryBrandOtherList(3)));
    }

    @Test
    public void deletingADeviceTakesItsCodesAndChannelsOnly() throws Exception {
        IrDeviceInfoDao deviceDao = new IrDeviceInfoDao(mConnectionSource, IRDeviceInfo.class);
        IrDeviceCodeInfoDao codeDao = new IrDeviceCodeInfoDao(mConnectionSource, IRCodeFunctionInfo.class);
        ChannelInfoDao channelDao = new ChannelInfoDao(mConnectionSource, IRChannelInfo.class);
        List<IRDeviceInfo> devices = new ArrayList<>();
        // Two devices in family f1, each with one power code and one news channel under its own
        // device id; each generated id joins the family and device id, so tv gives f1tv.
        for (String id : Arrays.asList("tv", "box")) {
            IRDeviceInfo device = new IRDeviceInfo();
            device.setId(id);
            device.setFamilyId("f1");
            device.setGeneratedId("f1" + id);
            deviceDao.createOrUpdate(device);
            IRCodeFunctionInfo code = new IRCodeFunctionInfo();
            code.setDeviceId(id);
            code.setFunction("power");
            code.setCode("26000a00");
            codeDao.createOrUpdate(code);
            IRChannelInfo channel = new IRChannelInfo();
            channel.setDeviceId(id);
            channel.setName("news");
            channelDao.createOrUpdate(channel);
            devices.add(device);
        }

        // Only tv is passed to deleteIrDeviceAll; box must be untouched.
        deviceDao.deleteIrDeviceAll(Collections.singletonList(devices.get(0)));

        assertEquals(1, deviceDao.irDeviceList("f1").size());
        // The code and channel lookups take the function or name first and the device id second;
        // both give null for tv once it is deleted.
        assertNull(codeDao.queryCodeByFunction("power", "tv"));
        assertNull(channelDao.queryChannelInfoByName("news", "tv"));
        // box keeps both its code and its channel, so the delete reaches only the devices it is
        // given.
        assertNotNull(codeDao.queryCodeByFunction("power", "box"));
        assertNotNull(channelDao.queryChannelInfoByName("news", "box"));
    }
}
