package cn.com.broadlink.unify.libs.data_logic.operation.data;

/**
 * Event posted after a new ad list was stored.
 */
public class EventAdvertRefresh {
}
