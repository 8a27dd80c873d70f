package cn.com.broadlink.unify.libs.data_logic.panel.model

/**
 * One switch channel of a panel as kept in the endpoint's vGroup JSON ("vGroups").
 */
data class VGroup(
    var channel: Int = 0,
    var funcgid: Int = 0,
    var name: String? = null,
    var bletoken: String? = null,
    var shortaddr: String? = null,
    var params: List<String>? = null,
    var predefinedcategory: List<String>? = null,
    var vDevice: VDevice? = null,
)
