/*
 * Adapts LinkageRoomDeviceListFragment's static endpoint filter to a Predicate by casting each
 * tested object to BLEndpointInfo.
 */
package cn.com.broadlink.unify.app.linkage.fragment;

import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo;

import java.util.function.Predicate;

public final class RoomDeviceFilter implements Predicate {
	@Override
	public final boolean test(Object object) {
		return LinkageRoomDeviceListFragment.filterEndpoint((BLEndpointInfo) object);
	}
}
