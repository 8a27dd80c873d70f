/*
 * Category ids sent with analytics events; every helper shown sends FUNCTION (2000).
 */
package cn.com.broadlink.unify.libs.data_picker;

public class CategoryIds {

    // 生命周期
    public static final int LIFECYCLE = 100;
    //功能模块
    public static final int FUNCTION = 2000;
}
