/*
 * Screen state where a null isLoading means no request has started yet.
 */
package cn.com.broadlink.unify.app.pair_device.model

data class UiState(
    val isLoading: Boolean? = null,
)
