package cn.com.broadlink.sdk.param.controller;

import cn.com.broadlink.sdk.data.controller.BLStdData;

/**
 * A standard control request: "get" reads the named parameters, "set" writes the values given
 * for them.
 */
public class BLStdControlParam extends BLStdData {
}
