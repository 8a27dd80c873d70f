/*
 * Lists the states a scene execution can be in.
 */
package cn.com.broadlink.unify.app.scene.common;

public enum ExecuteState {
    EXECUTING,
    COMPLETE,
    FAIL,
    CANCEL
}
