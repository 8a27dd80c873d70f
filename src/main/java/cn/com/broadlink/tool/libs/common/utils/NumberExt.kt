package cn.com.broadlink.tool.libs.common.utils

/**
 * A missing number counts as 0.
 */
fun Int?.orZero(): Int = this ?: 0
