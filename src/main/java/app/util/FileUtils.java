/*
 * Creates missing directories along a path and reports success as a boolean.
 */
package app.util;

import java.io.File;

public class FileUtils {
    /**
     * 确保文件夹存在，不存在则创建
     */
    public static boolean ensureDirectory(String path) {
        File file = new File(path);
        // An existing path returns true without checking that it is a directory.
        if (!file.exists()) {
            if (file.mkdirs()) {
                return true;
            } else {
                return false;
            }
        }
        return true;
    }
}
