package cn.com.broadlink.tool.libs.common.utils

/**
 * A missing number counts as 0.
 */
fun Int?.orZero(): Int = this ?: 0

/** True for a missing number or 0. */
fun isNullOrZero(value: Int?): Boolean = value == null || value == 0
