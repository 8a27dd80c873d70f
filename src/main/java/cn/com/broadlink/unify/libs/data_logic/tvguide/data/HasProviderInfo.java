package cn.com.broadlink.unify.libs.data_logic.tvguide.data;

/**
 * Answer of the TV guide provider query for a region.
 */
public class HasProviderInfo {
}
