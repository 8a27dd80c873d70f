package cn.com.broadlink.unify.libs.data_logic.panel.model

/**
 * A panel's request to unbind its channel (virAddr) from a bridge device (addr).
 */
data class ControlVirDevUnBindInfo(
    val addr: Int,
    val virAddr: Int,
) {
    /** Set once a job for this request has been started, so the request is not sent twice. */
    var isPreparing: Boolean = false
}
