package util;

/**
 * Path helpers.
 */
public final class PathUtils {

    private PathUtils() {
    }

    /** The folder part of path, separator included: "/a/b/c.gif" gives "/a/b/". */
    public static StringBuilder builderOf(String path, String separator) {
        return new StringBuilder(path.substring(0, path.lastIndexOf(separator) + 1));
    }
}
