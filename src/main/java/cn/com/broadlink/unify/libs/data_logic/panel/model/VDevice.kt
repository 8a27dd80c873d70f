package cn.com.broadlink.unify.libs.data_logic.panel.model

/**
 * The appliance a panel channel drives.
 */
data class VDevice(
    var name: String? = null,
)
