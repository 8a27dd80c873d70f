/*
 * Holds the shared set of endpoints the WebSocket layer subscribes to, and every method reads or
 * changes it while synchronized on the set itself. The set is backed by a ConcurrentHashMap, so
 * membership follows BLEndpointInfo's equals and hashCode and duplicate adds collapse into one
 * entry. WebSocketController clears it when a subscribe reply reports -66009.
 */
package cn.com.broadlink.unify.libs.data_logic.websocket

import cn.com.broadlink.unify.libs.data_logic.device.db.data.BLEndpointInfo
import cn.com.broadlink.unify.libs.data_logic.websocket.listener.ISubscribeDeviceStatusListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

object WebSocketDataController {
  private const val TAG = "WebSocketDataController"

  val mEndpointInfoSetCache: MutableSet<BLEndpointInfo> =
    Collections.newSetFromMap(ConcurrentHashMap());

  fun registerEndpoint(endpointInfo: BLEndpointInfo) {
    synchronized(mEndpointInfoSetCache) {
      mEndpointInfoSetCache.add(endpointInfo)
    }
  }

  fun registerEndpoint(endpointInfo: BLEndpointInfo, iSubscribeDeviceStatusListener: ISubscribeDeviceStatusListener) {
    synchronized(mEndpointInfoSetCache) {
      mEndpointInfoSetCache.add(endpointInfo)
    }
  }

  /**
   * Replaces the whole contents instead of merging, so an empty list leaves the set empty.
   */
  fun registerEndpointList(blEndpointInfoList: List<BLEndpointInfo>) {
    synchronized(mEndpointInfoSetCache) {
      mEndpointInfoSetCache.clear()
      mEndpointInfoSetCache.addAll(blEndpointInfoList)
    }
  }

  fun unregisterEndpoint(endpointInfo: BLEndpointInfo) {
    synchronized(mEndpointInfoSetCache) {
      mEndpointInfoSetCache.remove(endpointInfo)
    }
  }

  fun unregisterEndpointList(blEndpointInfoList: List<BLEndpointInfo>) {
    synchronized(mEndpointInfoSetCache) {
      for (blEndpointInfo in blEndpointInfoList) {
        mEndpointInfoSetCache.remove(blEndpointInfo)
      }
    }
  }

  /**
   * Returns a HashSet copy, so callers can iterate it while the cache keeps changing.
   */
  fun endpointInfoSet(): Set<BLEndpointInfo> {
    synchronized(mEndpointInfoSetCache) {
      return HashSet(mEndpointInfoSetCache)
    }
  }

  /**
   * Removes only the first entry whose endpointId matches, even if other entries share that id.
   */
  fun unregisterEndpointWithId(endpointInfoId: String) {
    synchronized(mEndpointInfoSetCache) {
      val iterator = mEndpointInfoSetCache.iterator()
      while (iterator.hasNext()) {
        val blEndpointInfo = iterator.next()
        if (blEndpointInfo.endpointId == endpointInfoId) {
          iterator.remove()
          break
        }
      }
    }
  }

  fun clearEndpointList() {
    synchronized(mEndpointInfoSetCache) {
      mEndpointInfoSetCache.clear()
    }
  }
}
