/*
 * Process-wide cache that groups linkage rules (IFTTTInfo) by category. setCategoryList stores the
 * full category list, sorted by getSort. initCategoryLinkage then walks a list of linkages and
 * looks up each one's category id in that stored list. From that it rebuilds a map from category
 * id to its linkages, and a sorted list of only the categories that have at least one linkage.
 * Lookups use the stored category list, so setCategoryList must run before initCategoryLinkage or
 * every linkage is skipped.
 */
package cn.com.broadlink.unify.libs.data_logic.ifttt;

import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTCategory;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTExtendInfo;
import cn.com.broadlink.unify.libs.data_logic.ifttt.service.data.IFTTTInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class BLLinkageCategoryCache {

    private volatile List<IFTCategory> mAllCategoryList      = new ArrayList<>();
    private volatile List<IFTCategory> mHashIFTCategoryList  = new ArrayList<>();
    private          HashMap<String, List<IFTTTInfo>> mCategoryMap         = new HashMap<>();

    private volatile static BLLinkageCategoryCache mInstance;

    private BLLinkageCategoryCache() {}

    /**
     * Takes the class lock on every call, so the first caller creates the single instance and
     * every caller gets that same instance.
     */
    public static BLLinkageCategoryCache getInstance() {
        synchronized (BLLinkageCategoryCache.class) {
            if (mInstance == null) {
                mInstance = new BLLinkageCategoryCache();
            }
            return mInstance;
        }
    }

    /**
     * Sorts the given list in place by ascending getSort and returns that same list.
     * Integer.compare avoids the overflow a subtraction could hit with extreme sort values.
     */
    private List<IFTCategory> sortCategoryList(List<IFTCategory> categoryList) {

        Collections.sort(categoryList, new Comparator<IFTCategory>() {
            @Override
            public int compare(IFTCategory o1, IFTCategory o2) {
                return Integer.compare(o1.getSort(), o2.getSort());
            }
        });
        return categoryList;
    }


    public List<IFTCategory> getAllCategoryList() {
        return mAllCategoryList;
    }

    /**
     * Linear search that returns null when categoryId is null or matches no stored category.
     */
    public IFTCategory getCategory(String categoryId) {
        for (IFTCategory category : mAllCategoryList) {
            if (categoryId != null && categoryId.equals(category.getId())) {
                return category;
            }
        }
        return null;
    }

    /**
     * Returns a new empty list for a category with no linkages, so callers need no null check;
     * category itself must be non-null.
     */
    public List<IFTTTInfo> getCategoryLinkages(IFTCategory category) {
        List<IFTTTInfo> linkages = mCategoryMap.get(category.getId());
        if (linkages == null) {
            return new ArrayList<>();
        }
        return linkages;
    }

    public List<IFTCategory> getHashIFTCategoryList() {
        return mHashIFTCategoryList;
    }

    /**
     * Builds into local collections first and swaps them in at the end. A linkage is skipped when
     * it has no extend info, no category id, or an id missing from the stored list. A category
     * joins the list only the first time it appears. For linkages in categories A, B, A, the map
     * holds A with two linkages and B with one, and the list holds A and B once each.
     */
    public void initCategoryLinkage(List<IFTTTInfo> ifttInfos) {
        HashMap<String, List<IFTTTInfo>> ifttCategoryMap = new HashMap<>();
        List<IFTCategory>             hashIFTCategoryList  = new ArrayList<>();
        for (IFTTTInfo ifttInfo : ifttInfos) {
            IFTTTExtendInfo extendInfo = ifttInfo.extendInfo();
            if (extendInfo != null && extendInfo.getCategoryId() != null) {
                IFTCategory category = getCategory(extendInfo.getCategoryId());
                if (category != null) {
                    List<IFTTTInfo> linkages = ifttCategoryMap.get(category.getId());
                    if (linkages == null) {
                        linkages = new ArrayList<>();
                        hashIFTCategoryList.add(category);
                    }
                    linkages.add(ifttInfo);
                    ifttCategoryMap.put(category.getId(), linkages);
                }
            }
        }
        // The existing list object is refilled rather than replaced, so references already handed
        // out by getHashIFTCategoryList see the new contents.
        mHashIFTCategoryList.clear();
        mHashIFTCategoryList.addAll(sortCategoryList(hashIFTCategoryList));
        mCategoryMap = ifttCategoryMap;
    }

    /**
     * Keeps the caller's list itself, sorted in place, not a copy.
     */
    public void setCategoryList(List<IFTCategory> categoryList) {
        mAllCategoryList = sortCategoryList(categoryList);
    }
}
