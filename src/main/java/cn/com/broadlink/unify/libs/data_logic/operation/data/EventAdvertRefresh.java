package cn.com.broadlink.unify.libs.data_logic.operation.data;

public class EventAdvertRefresh {
}
