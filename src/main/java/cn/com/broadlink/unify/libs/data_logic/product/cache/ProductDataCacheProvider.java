/*
 * Caches product data in two places. The category list is written to a file as AES-encrypted JSON,
 * and product records go to the database through a new DBProductHelper on each call. The category
 * file sits under the cache directory in a folder built from the MD5 of the service base URL, the
 * phone language and the current family's country code, so each combination keeps its own copy.
 * One shared instance is handed out by getInstance, and a static flag records whether a full
 * product list has been written during this process.
 */
package cn.com.broadlink.unify.libs.data_logic.product.cache;

import android.text.TextUtils;

import cn.com.broadlink.tool.libs.common.data_manager.BLFamilyCacheHelper;
import cn.com.broadlink.tool.libs.common.db.AppDBHelper;
import cn.com.broadlink.tool.libs.common.rxjava.AppServiceFactory;
import cn.com.broadlink.tool.libs.common.tools.BLEncryptUtils;
import cn.com.broadlink.tool.libs.common.tools.BLFileIOUtils;
import cn.com.broadlink.tool.libs.common.tools.BLLogUtils;
import cn.com.broadlink.tool.libs.common.tools.BLPhoneUtils;
import cn.com.broadlink.unify.libs.data_logic.product.db.DBProductHelper;
import cn.com.broadlink.unify.libs.data_logic.product.db.data.BLProductInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.AddDeviceCategoryInfo;
import cn.com.broadlink.unify.libs.data_logic.product.service.data.CategoryInfo;
import cn.com.broadlink.unify.libs.data_privacy.LocalFileManager;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ProductDataCacheProvider implements IProductDataCacheProvider {

    private static final String TAG = "ProductDataCacheProvider";
    private static ProductDataCacheProvider mInstance;
    // AES key placeholder
    private byte[]  key = {0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
    /**
     * Static, so it is shared across the process and starts false on each launch; only
     * cacheProductList sets it.
     */
    private static boolean mProductListInit;

    /**
     * Returns null when there is no current family, because the country code is read from that
     * family.
     */
    private String baseFileName() {
        if (BLFamilyCacheHelper.curtFamilyInfo() != null) {
            String language = BLPhoneUtils.getLanguage();
            return new StringBuilder()
                    .append(BLEncryptUtils.md5HexStr(AppServiceFactory.BASE_URL))
                    .append(File.separator)
                    .append(language)
                    .append(File.separator)
                    .append(BLFamilyCacheHelper.curtFamilyInfo().getCountryCode())
                    .append(File.separator)
                    .toString();
        }
        return null;
    }

    private String categoryFilePath() {
        // Reads and writes of the category list both use this path, so a change of base URL,
        // language or family country points them at a different file.
        return new StringBuilder().append(LocalFileManager.CACHE_PATH).append(File.separator)
                .append(baseFileName()).append("category2.json").toString();
    }

    public static ProductDataCacheProvider getInstance() {
        // Double-checked locking: the unlocked read skips the lock once the instance exists, and
        // the second read inside the lock keeps two threads from each creating one.
        ProductDataCacheProvider provider = mInstance;
        if (provider == null) {
            synchronized (ProductDataCacheProvider.class) {
                provider = mInstance;
                if (provider == null) {
                    provider = new ProductDataCacheProvider();
                    mInstance = provider;
                }
            }
        }
        return provider;
    }

    private String readFileContent(String filePath) {
        // Decrypts the whole file with the same key that writeFileContent uses; the two must
        // change together or existing cache files can no longer be read.
        String s = BLFileIOUtils.readFile2String(filePath);
        return BLEncryptUtils.aesPKCS5PaddingDevrypt(key, s);
    }

    private boolean writeFileContent(String filePath, String content) {
        content = BLEncryptUtils.aesPKCS5PaddingEncrypt(key, content);
        return BLFileIOUtils.writeFileFromString(filePath, content);
    }

    @Override
    public void cacheCategoryList(List<? extends CategoryInfo> categoryInfoList) {
        // A null list is ignored and any earlier file stays in place, while an empty list is
        // written and later reads back as empty.
        if (categoryInfoList != null) {
            writeFileContent(categoryFilePath(), JSON.toJSONString(categoryInfoList));
        }
    }

    @Override
    public synchronized void cacheProductInfo(BLProductInfo productInfo) {
        new DBProductHelper(AppDBHelper.class).updateProductInfo(productInfo);
    }

    @Override
    public void cacheProductList(List<BLProductInfo> productList) {
        // The flag is set before the write and stays true even when the database update fails,
        // because DBProductHelper swallows the error.
        mProductListInit = true;
        new DBProductHelper(AppDBHelper.class).updateProductInfo(productList);
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends CategoryInfo> List<T> categoryList() {
        String content = readFileContent(categoryFilePath());
        try {
            // A missing or empty cache gives an empty list rather than null. Only the parse is
            // inside the try. It always builds AddDeviceCategoryInfo objects, whatever T the
            // caller asks for, and a parse failure is logged and also gives an empty list.
            if (!TextUtils.isEmpty(content)) {
                return (List<T>) (List<?>) JSON.parseArray(content, AddDeviceCategoryInfo.class);
            }
        } catch (Exception e) {
            BLLogUtils.e(TAG, e.getMessage(), e);
        }

        return new ArrayList<>();
    }

    public boolean isProductListInit() {
        return mProductListInit;
    }

    @Override
    public BLProductInfo productInfo(String pid) {
        // The lookup uses the current phone language, so a record cached under another language is
        // not found.
        return new DBProductHelper(AppDBHelper.class).getProductInfo(pid);
    }

    @Override
    public List<BLProductInfo> productList() {
        return new DBProductHelper(AppDBHelper.class).getProductInfoList();
    }

    private ProductDataCacheProvider() {
    }

}
