/*
 * Wraps the four IR-code DAOs behind instance methods that do not let SQLException escape. Each
 * instance method gets the shared AppDBHelper through getHelper(), builds a fresh DAO on its
 * connection source, and runs one DAO operation. On SQLException it prints the stack trace and
 * returns a fallback. The fallback is null for most queries, an empty list for getAllIrDeviceInfo,
 * false for the existence checks, and partial results for getUnlearnFunction. The static init and
 * dropTable manage the brand, device, function-code and channel tables directly on a supplied
 * ConnectionSource.
 */
package cn.com.broadlink.unify.libs.ircode.db;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.db.BLDBOpenHelperManger;
import cn.com.broadlink.tool.libs.common.tools.BLAppUtils;
import cn.com.broadlink.unify.libs.ircode.db.dao.ChannelInfoDao;
import cn.com.broadlink.unify.libs.ircode.db.dao.DeviceBrandInfoDao;
import cn.com.broadlink.unify.libs.ircode.db.dao.IrDeviceCodeInfoDao;
import cn.com.broadlink.unify.libs.ircode.db.dao.IrDeviceInfoDao;
import cn.com.broadlink.unify.libs.ircode.db.data.IRBrandInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRChannelInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRCodeFunctionInfo;
import cn.com.broadlink.unify.libs.ircode.db.data.IRDeviceInfo;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DBIRCodeHelper {
    /**
     * Looks up the AppDBHelper from BLDBOpenHelperManger on every call rather than caching it, so
     * every DAO built here shares that helper's connection source.
     */
    private AppDBHelper getHelper() {
        return BLDBOpenHelperManger.getInstance().getHelper(BLAppUtils.getApp(), AppDBHelper.class);
    }

    /**
     * Creates each of the four tables only if it is absent, so running this against an existing
     * database keeps stored rows. It works on the given ConnectionSource instead of getHelper(),
     * and SQLException propagates to the caller.
     */
    public static void init(ConnectionSource connectionSource) throws SQLException {
        TableUtils.createTableIfNotExists(connectionSource, IRBrandInfo.class);
        TableUtils.createTableIfNotExists(connectionSource, IRDeviceInfo.class);
        TableUtils.createTableIfNotExists(connectionSource, IRCodeFunctionInfo.class);
        TableUtils.createTableIfNotExists(connectionSource, IRChannelInfo.class);
    }

    /**
     * Drops the same four tables and loses all their rows; the true flag tells TableUtils to
     * ignore errors such as a table that does not exist.
     */
    public static void dropTable(ConnectionSource connectionSource) throws SQLException {
        TableUtils.dropTable(connectionSource, IRBrandInfo.class, true);
        TableUtils.dropTable(connectionSource, IRDeviceInfo.class, true);
        TableUtils.dropTable(connectionSource, IRCodeFunctionInfo.class, true);
        TableUtils.dropTable(connectionSource, IRChannelInfo.class, true);
    }



    /************************************* ChannelInfo **********************************************/

    public void deleteDeviceChannel(String irDeviceID) {
        try {
            // Removes every channel row whose deviceId equals irDeviceID, and does nothing when
            // there is none.
            new ChannelInfoDao(getHelper()).deleteDeviceChannel(irDeviceID);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    public boolean existChannelName(String name, String deviceId) {
        try {
            // The name match is scoped to one device, so the same channel name under another
            // deviceId does not count as existing. A database error also yields false.
            IRChannelInfo info = new ChannelInfoDao(getHelper()).queryChannelInfoByName(name, deviceId);
            return info != null;
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
        return false;
    }

    public boolean existChannelSerialnum(String serialnum, String deviceId) {
        try {
            // Same check as existChannelName, but on the serialnum column.
            IRChannelInfo info = new ChannelInfoDao(getHelper()).queryChannelInfoBySerialnum(serialnum, deviceId);
            return info != null;
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
        return false;
    }

    public List<IRChannelInfo> queryChannelInfoByDeviceId(String irDeviceID) {
        try {
            return new ChannelInfoDao(getHelper()).queryChannelListByDeviceId(irDeviceID);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
        // Null is reached only after an SQLException; a successful query with no matching rows
        // returns the DAO's own (empty) result.
        return null;
    }

    public void createOrUpdateChannelInfo(IRChannelInfo channelInfo) {
        try {
            // BaseDaoImpl.createOrUpdate inserts the row when its id is not yet stored and updates
            // it otherwise.
            new ChannelInfoDao(getHelper()).createOrUpdate(channelInfo);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }
    public void createOrUpdateChannelInfo(List<IRChannelInfo> channelInfoList) {
        try {
            // The list overload routes to ChannelInfoDao.update, which runs createOrUpdate for
            // every element inside one transaction, so either all rows are written or none.
            new ChannelInfoDao(getHelper()).update(channelInfoList);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    public void deleteChannelInfoList(List<IRChannelInfo> channelInfoList) {
        try {
            // Deletes the given rows through BaseDaoImpl's collection delete, which matches them
            // by id.
            new ChannelInfoDao(getHelper()).delete(channelInfoList);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    /************************************* BrandInfo **********************************************/

    public List<IRBrandInfo> queryBrandHotList(int productType) {
        try {
            // The DAO also filters by the current phone language, so results change when the
            // language changes.
            return new DeviceBrandInfoDao(getHelper()).queryBrandHotList(productType);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
        return null;
    }

    public List<IRBrandInfo> queryBrandOtherList(int productType) {
        try {
            return new DeviceBrandInfoDao(getHelper()).queryBrandOtherList(productType);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
        return null;
    }

    public List<IRBrandInfo> queryBrandNorList(String keyword, int productType) {
        try {
            // The keyword is matched as a prefix of the stored pinyin key, not anywhere in the
            // name.
            return new DeviceBrandInfoDao(getHelper()).queryBrandNorList(keyword, productType);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
        return null;
    }

    public void createBrandList(List<IRBrandInfo> brandInfoList, int productType) {
        try {
            // Replaces all stored brands of productType for the current language with
            // brandInfoList in one transaction. An error rolls back to the old rows and is only
            // printed here.
            new DeviceBrandInfoDao(getHelper()).createBrandList(brandInfoList, productType);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    /*************************************IR Device**********************************************/

    public List<IRDeviceInfo> queryIrDeviceList(int deviceType) {
        try {
            // Filters devices by deviceType; null signals a failed query.
            return new IrDeviceInfoDao(getHelper()).queryDeviceList(deviceType);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
        return null;
    }

    public List<IRDeviceInfo> getAllIrDeviceInfo(String famliyId) {
        try {
            // Lists the devices stored for the given family id.
            return new IrDeviceInfoDao(getHelper()).irDeviceList(famliyId);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
        // A failed query returns an empty mutable list here, so callers can iterate without a null
        // check.
        return new ArrayList<>();
    }

    public List<IRDeviceInfo> getAllIrDeviceInfo() {
        try {
            // Same as the overload above, using the family id returned by
            // BLFamilyCacheHelper.curtFamilyID() at call time.
            return new IrDeviceInfoDao(getHelper()).irDeviceList(BLFamilyCacheHelper.curtFamilyID());
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
        return new ArrayList<>();
    }

    public IRDeviceInfo getIrDeviceInfo(String deviceId) {
        try {
            return new IrDeviceInfoDao(getHelper()).queryDeviceInfo(deviceId);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
        return null;
    }

    public void deleteIrDevice(IRDeviceInfo deviceInfo) {
        try {
            new IrDeviceInfoDao(getHelper()).deleteIrDevice(deviceInfo);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    public void deleteFamilyIrDevice(String familyID) {
        try {
            IrDeviceInfoDao deviceInfoDao = new IrDeviceInfoDao(getHelper());
            // Loads the family's devices first and hands exactly that list to deleteIrDeviceAll,
            // so only rows this query returns for familyID are passed for deletion.
            List<IRDeviceInfo> deviceInfoList = deviceInfoDao.irDeviceList(familyID);
            deviceInfoDao.deleteIrDeviceAll(deviceInfoList);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    public void deleteAllFamilyIrDevice() {
        try {
            // Calls the no-argument deleteIrDeviceAll overload, which is not limited to one family
            // id.
            new IrDeviceInfoDao(getHelper()).deleteIrDeviceAll();
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    public void createOrUpdateDeviceInfo(IRDeviceInfo deviceInfo) {
        try {
            // Inserts the device when its id is new and updates it otherwise.
            new IrDeviceInfoDao(getHelper()).createOrUpdate(deviceInfo);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    public void update(List<IRDeviceInfo> deviceInfoList) {
        try {
            // Passes the whole list to IrDeviceInfoDao.update in a single call.
            new IrDeviceInfoDao(getHelper()).update(deviceInfoList);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    public boolean existDeviceName(String name) {
        try {
            // Looks the name up without any family or device filter.
            IRDeviceInfo info = new IrDeviceInfoDao(getHelper()).queryDeviceByName(name);
            return info != null;
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
        return false;
    }

    public boolean deviceExists(String deviceId) {
        try {
            // Reuses queryDeviceInfo; true only when a row with this id comes back.
            IRDeviceInfo info = new IrDeviceInfoDao(getHelper()).queryDeviceInfo(deviceId);
            return info != null;
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
        return false;
    }


    /*******************************IR Function Code****************************************/
    public void deleteDeviceCode(String deviceId) {
        try {
            // Removes every learned code row stored for the device.
            new IrDeviceCodeInfoDao(getHelper()).deleteDeviceCode(deviceId);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    public List<IRCodeFunctionInfo> queryCodeByDeviceId(String deviceId) {
        try {
            return new IrDeviceCodeInfoDao(getHelper()).queryCodeByDeviceId(deviceId);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
        return null;
    }

    public IRCodeFunctionInfo queryCodeByFunction(String deviceId, String functionName) {
        try {
            // The DAO takes functionName first and deviceId second, the reverse of this method's
            // parameter order.
            return new IrDeviceCodeInfoDao(getHelper()).queryCodeByFunction(functionName, deviceId);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
        return null;
    }

    public void createOrUpdateCodeInfo(IRCodeFunctionInfo codeFunctionInfo) {
        try {
            new IrDeviceCodeInfoDao(getHelper()).createOrUpdate(codeFunctionInfo);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    public void createOrUpdateCodeInfo(List<IRCodeFunctionInfo> codeFunctionInfoList) {
        try {
            // Routes to IrDeviceCodeInfoDao.update, which writes every element with createOrUpdate
            // inside one transaction.
            new IrDeviceCodeInfoDao(getHelper()).update(codeFunctionInfoList);
        } catch (SQLException throwables) {
            throwables.printStackTrace();
        }
    }

    /**
     * Returns the names in allFunction that have no stored code row for deviceId, in input order
     * and keeping duplicates. For example, allFunction [power, mode, temp] with only power stored
     * gives [mode, temp]. allFunction must not be null, because only SQLException is caught.
     */
    public List<String> getUnlearnFunction(List<String> allFunction, String deviceId) {
        List<String> unlearnFuntionList = new ArrayList<>();
        try {
            IrDeviceCodeInfoDao dao = new IrDeviceCodeInfoDao(getHelper());
            for (String name : allFunction) {
                // Runs one query per function name, reusing a single DAO instance across the loop.
                IRCodeFunctionInfo function = dao.queryCodeByFunction(name, deviceId);
                if (function == null) {
                    unlearnFuntionList.add(name);
                }
            }
        } catch (SQLException throwables) {
            // Names checked before the failure stay in the list, so an error returns a partial
            // result rather than null.
            throwables.printStackTrace();
        }
        return unlearnFuntionList;
    }
}
