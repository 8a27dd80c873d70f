package cn.com.broadlink.unify.libs.data_logic.common.diskcache;

public class BaseStringDiskCache {
}
