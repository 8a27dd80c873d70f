package cn.com.broadlink.unify.libs.h5_bridge;

/**
 * Family data for H5 pages as a JSON string.
 */
public interface IFamilyJSBridger {

    String familyInfo(String familyId);
}
