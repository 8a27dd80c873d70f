/*
 * Event ids passed with a category to BLDataPicker.appEvent; nested classes group them by feature:
 * 2101 for account, the 3000s for smart life, the 4000s for the program guide and 5000 for ads.
 */
package cn.com.broadlink.unify.libs.data_picker;

public class EventNameIds {
    //声控
    public static final int FUNCTION_VOICE = 1;

    //生命周期
    public static final int LIFECYCLE_START = 1;
    /**
     * FUNCTION_VOICE and LIFECYCLE_START share the value 1, so only the category sent alongside
     * tells them apart.
     */
    public static final int LIFECYCLE_EXIT = 2;

    //账号
    public static class Account {
        public static final int LOGIN = 2101;
    }

    //电视节目表
    public static class Program {
        //设置运营商
        public static final int SET_OPERATOR = 4000;
        //设置家庭和节目地区
        public static final int SET_AREA = 4004;
        //查看电视节目表
        public static final int WATCH_PROGRAM_LIST = 4001;
        //预约节目
        public static final int SUBSCRIBE_PROGRAM = 4002;
        //切换频道
        public static final int WATCH_CHANNEL = 4003;
    }

    //智能生活
    public static class SmartLife {
        //阅读智能生活资讯
        public static final int READ_ARTICLE = 3000;
        //点击推荐的商品
        public static final int PRODUCT_CLICK = 3001;
    }

    //广告
    public static class Advertisement {
        //广告点击事件
        public static final int ADVERT_CLICK = 5000;
    }
}
