package cn.com.broadlink.unify.libs.data_logic.panel.model

/**
 * A panel's request to bind one of its channels (virAddr) to a bridge device (addr, key). Equal
 * requests are kept once, so a repeat does not start a second bind job.
 */
data class ControlVirDevBindInfo(
    val addr: Int,
    val key: Int,
    val virAddr: Int,
) {
    /** Set once a job for this request has been started, so the request is not sent twice. */
    var isPreparing: Boolean = false
}
