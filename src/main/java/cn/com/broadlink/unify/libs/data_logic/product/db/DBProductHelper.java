/*
 * Wraps the product tables behind DAOs built on the helper obtained from BaseDBHelper. Static init
 * creates the product, score and support-score tables if they are absent, while dropTable removes
 * only the product table. Every instance method builds a new DAO per call and prints and swallows
 * any SQLException, so on failure it returns null or does nothing. Product lookups and
 * single-product updates are keyed by the phone's current language as well as by pid.
 */
package cn.com.broadlink.unify.libs.data_logic.product.db;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;
import cn.com.broadlink.unify.libs.data_logic.db.BaseDBHelper;
import cn.com.broadlink.unify.libs.data_logic.product.db.dao.ProductInfoDao;
import cn.com.broadlink.unify.libs.data_logic.product.db.dao.ProductScoreDao;
import cn.com.broadlink.unify.libs.data_logic.product.db.dao.ProductSupportScoreDao;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.ProductScore;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.ProductSupportScore;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.List;

public class DBProductHelper extends BaseDBHelper {

    public DBProductHelper(Class<? extends AppDBHelper> helperClass) {
        super(helperClass);
    }

    public static void dropTable(ConnectionSource connectionSource) throws SQLException {
        // The true flag tells ORMLite to ignore errors, such as the table not existing.
        TableUtils.dropTable(connectionSource, BLProductInfo.class, true);
    }

    public static void init(ConnectionSource connectionSource) throws SQLException {
        // Can run on every launch, because tables that already exist are left untouched.
        TableUtils.createTableIfNotExists(connectionSource, BLProductInfo.class);
        TableUtils.createTableIfNotExists(connectionSource, ProductScore.class);
        TableUtils.createTableIfNotExists(connectionSource, ProductSupportScore.class);
    }

    public void clearDB() {
        try {
            new ProductInfoDao(getHelper()).clear();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed query is logged and the method returns null.
     */
    public BLProductInfo getProductInfo(String pid) {
        try {
            return new ProductInfoDao(getHelper())
                    .queryProductInfo(pid, BLPhoneUtils.getLanguage());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<BLProductInfo> getProductInfoList() {
        try {
            // The current language is passed to the query, so switching the phone language changes
            // which records come back; null means the query failed.
            return new ProductInfoDao(getHelper()).queryProductInfoList(BLPhoneUtils.getLanguage());
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<ProductScore> queryProductScore() {
        try {
            return new ProductScoreDao(getHelper()).queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    public List<ProductSupportScore> querySupportScoreProduct() {
        try {
            return new ProductSupportScoreDao(getHelper()).queryForAll();
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Hands the list to the DAO as it is; unlike the single-product overload, it neither copies
     * fields nor stamps the language here.
     */
    public void updateProductInfo(List<BLProductInfo> list) {
        try {
            new ProductInfoDao(getHelper()).updateProductInfo(list);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * A failure is printed and dropped, and the caller gets no signal of it.
     */
    public void updateProductScore(List<ProductScore> dataList) {
        try {
            new ProductScoreDao(getHelper()).update(dataList);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void updateSupportScoreProduct(List<ProductSupportScore> dataList) {
        try {
            new ProductSupportScoreDao(getHelper()).update(dataList);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the given product's fields into the stored record for the current language,
     * creating the record if it does not exist yet.
     */
    public void updateProductInfo(BLProductInfo updateProductInfo) {
        try {
            ProductInfoDao infoDao = new ProductInfoDao(getHelper());
            BLProductInfo productInfo = infoDao
                    .queryProductInfo(updateProductInfo.getPid(), BLPhoneUtils.getLanguage());
            if (productInfo == null) {
                productInfo = new BLProductInfo();
            }
            // The language comes from the phone, not from the incoming object, so the stored row
            // matches the key used by the lookup above.
            productInfo.setLanguage(BLPhoneUtils.getLanguage());
            productInfo.setPid(updateProductInfo.getPid());
            productInfo.setName(updateProductInfo.getName());
            productInfo.setModel(updateProductInfo.getModel());
            productInfo.setShortcuticon(updateProductInfo.getShortcuticon());
            productInfo.setMappid(updateProductInfo.getMappid());
            productInfo.setProfile(updateProductInfo.getProfile());
            productInfo.setProtocol(updateProductInfo.getProtocol());
            // Groups are taken from groupInfo() rather than from a plain getter. Any field not
            // copied here keeps its stored value when the record already exists.
            productInfo.setGroups(updateProductInfo.groupInfo());
            // Inserts the new object, or overwrites the existing row found by the lookup above.
            infoDao.createOrUpdate(productInfo);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public void updateProductScore(ProductScore productScore) {
        try {
            new ProductScoreDao(getHelper()).createOrUpdate(productScore);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
