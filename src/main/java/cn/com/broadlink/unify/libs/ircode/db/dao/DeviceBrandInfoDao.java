/*
 * Stores IR brand lists per product type and per phone language. Every query and the delete add a
 * language condition taken from BLPhoneUtils.getLanguage() at call time, so switching language
 * shows a different set of rows. createBrandList replaces one type-and-language slice inside a
 * transaction. It derives an upper-case pinyin key for each brand, which the searches later match
 * by prefix.
 */
package cn.com.broadlink.unify.libs.ircode.db.dao;

import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.tools.BLHanziToPinyin;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;
import cn.com.broadlink.unify.libs.ircode.db.data.IRBrandInfo;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

public class DeviceBrandInfoDao extends BaseDaoImpl<IRBrandInfo, Long> {

    public DeviceBrandInfoDao(ConnectionSource connectionSource, Class<IRBrandInfo> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    public DeviceBrandInfoDao(AppDBHelper helper) throws SQLException {
        super(helper.getConnectionSource(), IRBrandInfo.class);
    }

    public List<IRBrandInfo> queryBrandHotList(int productType) throws SQLException {
        QueryBuilder<IRBrandInfo, Long> qb = queryBuilder();
        Where<IRBrandInfo, Long> where = qb.where();
        where.eq("type", productType);
        where.and().eq("famousstatus", 1);
        where.and().eq("language", BLPhoneUtils.getLanguage());
        return query(qb.prepare());
    }

    public List<IRBrandInfo> queryBrandOtherList(int productType) throws SQLException {
        QueryBuilder<IRBrandInfo, Long> qb = queryBuilder();
        Where<IRBrandInfo, Long> where = qb.where();
        where.like("pinyin", "0%");
        where.or().like("pinyin", "1%");
        where.or().like("pinyin", "2%");
        where.or().like("pinyin", "3%");
        where.or().like("pinyin", "4%");
        where.or().like("pinyin", "5%");
        where.or().like("pinyin", "6%");
        where.or().like("pinyin", "7%");
        where.or().like("pinyin", "8%");
        where.or().like("pinyin", "9%");
        where.and().eq("type", productType);
        where.and().eq("language", BLPhoneUtils.getLanguage());
        return query(qb.prepare());
    }

    public List<IRBrandInfo> queryBrandNorList(String keyword, int productType) throws SQLException {
        QueryBuilder<IRBrandInfo, Long> qb = queryBuilder();
        Where<IRBrandInfo, Long> where = qb.where();
        where.eq("type", productType);
        where.and().like("pinyin", keyword + "%");
        where.and().eq("language", BLPhoneUtils.getLanguage());
        return query(qb.prepare());
    }

    public void createBrandList(final List<IRBrandInfo> tbBrandInfoList, final int productType) throws SQLException {
        TransactionManager.callInTransaction(connectionSource, new Callable<Void>() {
            @Override
            public Void call() throws SQLException {
                // Deleting first, inside the same transaction, turns the call into a replacement;
                // if an insert fails, the rollback brings the old rows back.
                deleteBrandList(productType);
                // A null or empty list just clears the type-and-language slice.
                if (tbBrandInfoList != null && !tbBrandInfoList.isEmpty()) {
                    for (IRBrandInfo info : tbBrandInfoList) {
                        String tempPinyin = BLHanziToPinyin.getInstance().pinyin(info.getName());
                        info.setType(productType);
                        info.setLanguage(BLPhoneUtils.getLanguage());
                        // Falls back to the raw name when the converter returns null; either way
                        // the key is upper-cased, so a returned "abc" is stored as "ABC".
                        info.setPinyin((tempPinyin == null ? info.getName() : tempPinyin).toUpperCase());
                        createOrUpdate(info);
                    }
                }
                return null;
            }
        });
    }

    /**
     * Removes brands of productType for the current language only, leaving other languages and
     * types untouched, and returns the deleted row count.
     */
    public int deleteBrandList(int productType) throws SQLException {
        DeleteBuilder<IRBrandInfo, Long> dbu = deleteBuilder();
        Where<IRBrandInfo, Long> where = dbu.where();
        where.eq("type", productType);
        where.and().eq("language", BLPhoneUtils.getLanguage());
        return delete(dbu.prepare());
    }
}
