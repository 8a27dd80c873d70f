package cn.com.broadlink.unify.libs.data_logic.websocket.data

/**
 * {
"did": "...",
"familyid": "...",
"fcble": "..."
}
 */
data class PanelParseResultData(
    val did: String,
    val familyid: String,
    val fcble: String?,
)
