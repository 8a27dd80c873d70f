package cn.com.broadlink.base;

import java.util.HashMap;

/**
 * Key/value settings handed to the SDK at init and with some control calls.
 */
public class BLConfigParam extends HashMap<String, String> {
}
