/*
 * Exercises EndpointInfoDao and ShareEndpointInfoDao against a fresh in-memory ORMLite database
 * opened before each test. Group members are stored as link rows that follow their group's updates
 * and deletion. Family and gateway queries come back sorted by order. An order update touches only
 * rows already stored, and share lists are kept per user. Small builders make endpoints with an
 * id, gateway, order and optional members, and ids() reduces query results to their endpoint ids
 * so lists compare directly.
 */
package cn.com.broadlink.unify.libs.data_logic.device.db.dao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.com.broadlink.tool.libs.common.db.InMemoryDatabase;
import cn.com.broadlink.unify.libs.data_logic.device.db.DBEndpointHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLGroupItemInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.ShareEndpointInfo;

import com.j256.ormlite.support.ConnectionSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EndpointInfoDaoTest {

    private ConnectionSource mConnectionSource;
    private EndpointInfoDao mDao;

    @Before
    public void setUp() throws Exception {
        // A new in-memory database per test keeps rows from one test out of the next.
        // DBEndpointHelper is initialised on the same connection that the DAO is built over.
        mConnectionSource = InMemoryDatabase.open();
        DBEndpointHelper.init(mConnectionSource);
        mDao = new EndpointInfoDao(mConnectionSource, BLEndpointInfo.class);
    }

    private static BLEndpointInfo endpoint(String did, String gatewayId, int order, BLGroupItemInfo... members) {
        BLEndpointInfo info = new BLEndpointInfo();
        info.setEndpointId(did);
        info.setGatewayId(gatewayId);
        info.setOrder(order);
        // With no members, the group list is left unset rather than set to an empty list.
        if (members.length > 0) {
            info.setGroupdevice(Arrays.asList(members));
        }
        return info;
    }

    private static BLGroupItemInfo member(String did) {
        BLGroupItemInfo item = new BLGroupItemInfo();
        item.setEndpointId(did);
        return item;
    }

    private static List<String> ids(List<BLEndpointInfo> list) {
        List<String> ids = new ArrayList<>();
        for (BLEndpointInfo info : list) {
            ids.add(info.getEndpointId());
        }
        return ids;
    }

    @Test
    public void aGroupsMembersAreFoundThroughTheirLinksUntilTheGroupChangesOrGoes() throws Exception {
        mDao.insertEndpointInfo("f1", endpoint("group", null, 0, member("a"), member("b")));

        assertEquals(2, mDao.queryForId("group").getGroupdevice().size());
        // Member a's link row points back to its group's id, which is how members are found from
        // the device side.
        assertEquals("group", mDao.queryGroupItemInfoList("a").get(0).getGroupDid());

        // Saving the group again with only b drops a's link, so createOrUpdate replaces the member
        // links rather than adding to them.
        mDao.createOrUpdate(endpoint("group", null, 0, member("b")));
        assertTrue(mDao.queryGroupItemInfoList("a").isEmpty());
        assertEquals(1, mDao.queryGroupItemInfoList("b").size());

        // Deleting the group also removes its remaining link for b.
        mDao.delete("group");
        assertTrue(mDao.queryGroupItemInfoList("b").isEmpty());
    }

    @Test
    public void endpointsAreKeptPerFamilyAndGatewayInOrder() throws Exception {
        // Inserted out of order as sub2 (order 2), gw (0), sub1 (1). The queries below expect them
        // back sorted as gw, sub1, sub2.
        mDao.insertList("f1", Arrays.asList(endpoint("sub2", "gw", 2), endpoint("gw", null, 0), endpoint("sub1", "gw", 1)));
        // A second family reuses gateway id gw. Because other does not appear in gw's list for f1,
        // the gateway query also filters by family.
        mDao.insertList("f2", Arrays.asList(endpoint("other", "gw", 0)));

        assertEquals(Arrays.asList("gw", "sub1", "sub2"), ids(mDao.endpointsForFamily("f1")));
        // The gateway row itself has no gateway id, so only its two sub-devices come back.
        assertEquals(Arrays.asList("sub1", "sub2"), ids(mDao.endpointsForGeteway("gw", "f1")));

        // Deleting family f1 removes its three rows and leaves only f2's endpoint.
        mDao.deleteFamilyEndpoints("f1");
        assertEquals(Arrays.asList("other"), ids(mDao.queryForAll()));
    }

    @Test
    public void aNewOrderIsCopiedOnlyIntoStoredEndpoints() throws Exception {
        mDao.insertEndpointInfo("f1", endpoint("a", null, 0));
        BLEndpointInfo moved = endpoint("a", null, 5);
        // The extend JSON carries the same order, so the stored extend info can be checked as well
        // as the column.
        moved.setExtend("{\"order\":5}");

        // unknown was never inserted. countOf staying 1 shows updateOrder does not create it, and
        // familyId staying f1 shows that fields other than order survive the update.
        mDao.updateOrder(Arrays.asList(moved, endpoint("unknown", null, 1)));

        assertEquals(5, mDao.queryForId("a").getOrder());
        assertEquals(5, mDao.queryForId("a").getExtendInfo().getOrder());
        assertEquals("f1", mDao.queryForId("a").getFamilyId());
        assertEquals(1, mDao.countOf());
    }

    @Test
    public void aSharedGatewayComesWithItsSubDevicesAndEachShareIsQuitAlone() throws Exception {
        ShareEndpointInfoDao shareDao = new ShareEndpointInfoDao(mConnectionSource, ShareEndpointInfo.class);
        List<ShareEndpointInfo> shares = new ArrayList<>();
        // Three endpoints are used: gateway gw, its sub-device sub, and the unrelated lamp. Each
        // is saved and then wrapped in a share to user me from owner.
        for (BLEndpointInfo info : Arrays.asList(endpoint("gw", null, 0), endpoint("sub", "gw", 1), endpoint("lamp", null, 2))) {
            mDao.createOrUpdate(info);
            ShareEndpointInfo share = new ShareEndpointInfo();
            share.setUserId("me");
            share.setOwnerUserId("owner");
            share.setEndpointInfo(info);
            shares.add(share);
        }
        shareDao.create(shares);

        // Querying user me with gateway gw returns the gateway and its sub-device but not lamp.
        assertEquals(Arrays.asList("gw", "sub"), ids(shareDao.queryUserEndpoints("me", "gw")));

        // Removing only sub's share leaves the gateway's share and lamp's share in place.
        shareDao.deleteUserEndpoints("me", "sub");
        assertEquals(Arrays.asList("gw", "lamp"), ids(shareDao.queryUserEndpoints("me")));
        // Shares are kept per user id, so another user sees none of them.
        assertTrue(shareDao.queryUserEndpoints("someone else").isEmpty());
    }
}
