/*
 * Database helper for endpoint records, group membership rows and per-user share records, built on
 * ORMLite. Static dropTable and init manage the tables on a ConnectionSource, and each instance
 * method builds a fresh EndpointInfoDao or ShareEndpointInfoDao from getHelper() for that one
 * call. No SQLException leaves a method: it is printed, and the method then returns false, null or
 * the result of listOnError, depending on the method. Update methods read a row by did, change one
 * field and write it back with createOrUpdate, returning true only when the row existed.
 */
package cn.com.broadlink.unify.libs.data_logic.device.db;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.unify.libs.data_logic.db.BaseDBHelper;
import cn.com.broadlink.unify.libs.data_logic.device.db.dao.EndpointInfoDao;
import cn.com.broadlink.unify.libs.data_logic.device.db.dao.ShareEndpointInfoDao;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLGroupItemInfo;
import cn.com.broadlink.unify.libs.data_logic.device.db.data.ShareEndpointInfo;
import cn.com.broadlink.unify.libs.data_logic.device.service.data.DataShareDeviceList;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DBEndpointHelper extends BaseDBHelper {

    public DBEndpointHelper(Class<? extends AppDBHelper> helperClass) {
        super(helperClass);
    }

    /**
     * Drops the endpoint and group item tables, passing true so ORMLite ignores errors such as a
     * missing table; the share table is not dropped here.
     */
    public static void dropTable(ConnectionSource connectionSource) throws SQLException {
        TableUtils.dropTable(connectionSource, BLEndpointInfo.class, true);
        TableUtils.dropTable(connectionSource, BLGroupItemInfo.class, true);
    }

    /**
     * Creates all three tables only where they are absent, so calling this on an existing database
     * leaves data untouched.
     */
    public static void init(ConnectionSource connectionSource) throws SQLException {
        TableUtils.createTableIfNotExists(connectionSource, BLEndpointInfo.class);
        TableUtils.createTableIfNotExists(connectionSource, BLGroupItemInfo.class);
        TableUtils.createTableIfNotExists(connectionSource, ShareEndpointInfo.class);
    }


    /**
     * Errors are printed and swallowed, so callers get no signal that the delete failed.
     */
    public void deleteAllEndpoints() {
        try {
            EndpointInfoDao dao = new EndpointInfoDao(getHelper());
            dao.deleteAllEndpoints();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void deleteEndpointInfo(String did) {
        try {
            EndpointInfoDao dao = new EndpointInfoDao(getHelper());
            dao.delete(did);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes the endpoints stored under the given family id.
     */
    public void deleteEndpointInfos(String famliyId) {
        try {
            EndpointInfoDao dao = new EndpointInfoDao(getHelper());
            dao.deleteFamilyEndpoints(famliyId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes did from every group that lists it. The group item rows for did name each group's
     * did, and each group endpoint is loaded, its member list filtered and saved back. Example:
     * group G with members A and B, called with A, is saved with only B. A group whose row no
     * longer exists is skipped.
     */
    public void deleteGroupDeviceInSideDevice(String did) {
        try {
            EndpointInfoDao dao = new EndpointInfoDao(getHelper());

            List<BLGroupItemInfo> groupList = dao.queryGroupItemInfoList(did);
            if (groupList != null && groupList.size() > 0) {
                for (BLGroupItemInfo blGroupItemInfo : groupList) {
                    BLEndpointInfo groupEndpoint = dao.queryForId(blGroupItemInfo.getGroupDid());
                    if (groupEndpoint != null) {
                        List<BLGroupItemInfo> list = groupEndpoint.getGroupdevice();
                        // Removal goes through the iterator so the list can shrink while it is
                        // walked without a ConcurrentModificationException. Every matching entry
                        // is removed, not just the first.
                        Iterator<BLGroupItemInfo> iterator = list.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().getEndpointId().equals(did)) {
                                iterator.remove();
                            }
                        }
                        groupEndpoint.setGroupdevice(list);
                        // createOrUpdate writes the filtered list back; without it the removal
                        // would exist only in memory.
                        dao.createOrUpdate(groupEndpoint);
                    }
                }
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up by primary id using the did, and returns null when no row matches or the query
     * fails.
     */
    public BLEndpointInfo endpointInfo(String did) {

        try {
            EndpointInfoDao dao = new EndpointInfoDao(getHelper());
            return dao.queryForId(did);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

    public BLEndpointInfo endpointInfoByMac(String mac) {

        try {
            EndpointInfoDao dao = new EndpointInfoDao(getHelper());
            return dao.endpointInfoByMac(mac);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * On SQLException this returns whatever listOnError gives, unlike the single-row lookups,
     * which return null.
     */
    public List<BLEndpointInfo> endpointInfoListForFamily(String famliyId) {

        try {
            EndpointInfoDao dao = new EndpointInfoDao(getHelper());
            return dao.endpointsForFamily(famliyId);
        } catch (SQLException e) {
            return listOnError(e);
        }
    }

    public List<BLEndpointInfo> endpointInfoListForGeteway(String famliyId, String gatewayId) {

        try {
            EndpointInfoDao dao = new EndpointInfoDao(getHelper());
            return dao.endpointsForGeteway(famliyId, gatewayId);
        } catch (SQLException e) {
            return listOnError(e);
        }
    }

    public List<BLEndpointInfo> endpointInfoListForPid(String famliyId, String pid) {

        try {
            EndpointInfoDao dao = new EndpointInfoDao(getHelper());
            return dao.endpointsForPid(famliyId, pid);
        } catch (SQLException e) {
            return listOnError(e);
        }
    }

    public List<BLEndpointInfo> endpointInfoListForRoom(String roomId) {

        try {
            EndpointInfoDao dao = new EndpointInfoDao(getHelper());
            return dao.endpointsForRoom(roomId);
        } catch (SQLException e) {
            return listOnError(e);
        }
    }

    /**
     * Returns null on error, while getUserShareEndpointInfo(userId) returns listOnError's result,
     * so callers of this method must handle null.
     */
    public List<ShareEndpointInfo> getShareEndpointInfo(String userId) {

        try {
            ShareEndpointInfoDao dao = new ShareEndpointInfoDao(getHelper());
            return dao.queryUserShareEndpoints(userId);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return null;
    }

    public List<BLEndpointInfo> getUserShareEndpointInfo(String userId) {

        try {
            ShareEndpointInfoDao dao = new ShareEndpointInfoDao(getHelper());
            return dao.queryUserEndpoints(userId);
        } catch (SQLException e) {
            return listOnError(e);
        }
    }

    /**
     * Returns null on error, unlike the single-argument overload.
     */
    public List<BLEndpointInfo> getUserShareEndpointInfo(String userId, String ownerUserId) {

        try {
            ShareEndpointInfoDao dao = new ShareEndpointInfoDao(getHelper());
            return dao.queryUserEndpoints(userId, ownerUserId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Takes the first share record for this user and owner, and returns null when none exist or
     * the query fails.
     */
    public ShareEndpointInfo getUserShareEndpointInfoWithShareInfo(String userId, String ownerUserId) {

        try {
            ShareEndpointInfoDao dao = new ShareEndpointInfoDao(getHelper());

            List<ShareEndpointInfo> list = dao.queryUserShareEndpoints(userId, ownerUserId);
            if (list != null && !list.isEmpty()) {
                return list.get(0);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void insert(String familyId, BLEndpointInfo endpointInfo) {
        try {
            EndpointInfoDao dao = new EndpointInfoDao(getHelper());
            dao.insertEndpointInfo(familyId, endpointInfo);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the whole list under familyId in one DAO call.
     */
    public void insert(String familyId, List<BLEndpointInfo> devList) {
        try {
            EndpointInfoDao dao = new EndpointInfoDao(getHelper());
            dao.insertList(familyId, devList);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void removeUserShareEndpointInfo(String userId, String ownerUserId) {
        try {
            ShareEndpointInfoDao dao = new ShareEndpointInfoDao(getHelper());
            dao.deleteUserEndpoints(userId, ownerUserId);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Read-modify-write: loads the row by did, sets the cookie and saves it. Returns false both
     * when no row has this did and when a query throws, so false alone does not tell which
     * happened.
     */
    public boolean updateEndpointCookie(String did, String cookie) {
        try {
            EndpointInfoDao dao = new EndpointInfoDao(getHelper());
            BLEndpointInfo endpoint = dao.queryForId(did);
            if (endpoint != null) {
                endpoint.setCookie(cookie);
                dao.createOrUpdate(endpoint);
                return true;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same read-modify-write as updateEndpointCookie, changing only the vgroup field.
     */
    public boolean updateEndpointGroup(String did, String vgroup) {
        try {
            EndpointInfoDao dao = new EndpointInfoDao(getHelper());
            BLEndpointInfo endpoint = dao.queryForId(did);
            if (endpoint != null) {
                endpoint.setVGroup(vgroup);
                dao.createOrUpdate(endpoint);
                return true;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Inserts the row if its id is new, and otherwise overwrites the stored row with every field
     * of endpointInfo.
     */
    public void updateEndpointInfo(BLEndpointInfo endpointInfo) {
        try {
            EndpointInfoDao dao = new EndpointInfoDao(getHelper());
            dao.createOrUpdate(endpointInfo);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void updateEndpointInfosOrder(List<BLEndpointInfo> endpointInfo) {
        try {
            EndpointInfoDao dao = new EndpointInfoDao(getHelper());
            dao.updateOrder(endpointInfo);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same read-modify-write as updateEndpointCookie, for the friendly name.
     */
    public boolean updateEndpointName(String did, String name) {
        try {
            EndpointInfoDao dao = new EndpointInfoDao(getHelper());
            BLEndpointInfo endpoint = dao.queryForId(did);
            if (endpoint != null) {
                endpoint.setFriendlyName(name);
                dao.createOrUpdate(endpoint);
                return true;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Same read-modify-write as updateEndpointCookie, for the room id.
     */
    public boolean updateEndpointRoom(String did, String roomId) {
        try {
            EndpointInfoDao dao = new EndpointInfoDao(getHelper());
            BLEndpointInfo endpoint = dao.queryForId(did);
            if (endpoint != null) {
                endpoint.setRoomId(roomId);
                dao.createOrUpdate(endpoint);
                return true;
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Replaces the user's share records with the given list. Existing rows for userId are deleted
     * first; then, for each shared device, its endpoint row is upserted and a share record with
     * the owner, share time and endpoint is built. A null or empty list leaves the user with no
     * share records. The steps are separate calls, so an exception after the delete leaves the old
     * share rows gone.
     */
    public void updateShareEndpointInfo(String userId, List<DataShareDeviceList.ShareDeviceInfo> list) {
        try {
            ShareEndpointInfoDao shareDao = new ShareEndpointInfoDao(getHelper());
            EndpointInfoDao dao = new EndpointInfoDao(getHelper());
            shareDao.deleteUserEndpoints(userId);
            if (list != null && !list.isEmpty()) {
                List<ShareEndpointInfo> shareEndpointInfos = new ArrayList<>();
                for (DataShareDeviceList.ShareDeviceInfo shareDeviceInfo : list) {
                    dao.createOrUpdate(shareDeviceInfo.getDevinfo());

                    ShareEndpointInfo shareEndpointInfo = new ShareEndpointInfo();
                    shareEndpointInfo.setUserId(userId);
                    shareEndpointInfo.setOwnerUserId(shareDeviceInfo.getShareFrom());
                    shareEndpointInfo.setShareTime(shareDeviceInfo.getShareTime());
                    shareEndpointInfo.setEndpointInfo(shareDeviceInfo.getDevinfo());

                    shareEndpointInfos.add(shareEndpointInfo);
                }

                // All share records are written in one create call after the loop. An exception
                // inside the loop therefore writes none of them, though endpoint rows upserted
                // before it remain.
                shareDao.create(shareEndpointInfos);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

}
