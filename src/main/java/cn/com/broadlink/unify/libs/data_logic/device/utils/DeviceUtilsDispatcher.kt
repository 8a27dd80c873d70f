/*
 * Wraps several one-argument actions in one callable type, and the index fixed at construction
 * picks the action that invoke runs. The argument is cast to the type that action needs, so a
 * mismatched argument throws ClassCastException.
 */
package cn.com.broadlink.unify.libs.data_logic.device.utils

import a0.b_2

import cn.com.broadlink.tool.libs.common.http.data.BaseDataResult

import com.google.firebase.sessions.FirebaseSessionsComponent

import g4.f_2

import random.c

import p4.l_2

import z4.u_2

/**
 * 单参数回调，按 [index] 选择执行的动作
 */
class DeviceUtilsDispatcher(val index: Int) : l_2 {
    override fun invoke(p1: Any): Any? {
        when(index) {
            // Indexes 0 to 2 hand the argument to DeviceUtils logging methods.
            0-> return DeviceUtils.logCookieUpdateFailure(p1 as Throwable)
            1-> return DeviceUtils.logResultStatus(p1 as BaseDataResult<*>)
            2-> return DeviceUtils.logCookieUpdateError(p1 as Throwable)
            3-> return FirebaseSessionsComponent.MainModule.Companion.c(p1 as b_2)
            4-> return c.a.a(2147418112) + 65536
            else -> return (p1 as f_2)  as? u_2
        }
    }

}
