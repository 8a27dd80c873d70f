/*
 * Two constants, BACK and FRONT, for telling which way a camera faces.
 */
package cn.com.broadlink.unify.app.main.activity.scans.camera.open;

public enum CameraFacing {
    BACK,
    FRONT;
}
