package cn.com.broadlink.unify.libs.data_logic.tvguide.cache;

public class TvCountryChannelCache {
}
