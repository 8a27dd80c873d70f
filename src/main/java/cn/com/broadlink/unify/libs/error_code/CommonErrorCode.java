package cn.com.broadlink.unify.libs.error_code;

/**
 * Base of the services' error code tables.
 */
public class CommonErrorCode {
}
