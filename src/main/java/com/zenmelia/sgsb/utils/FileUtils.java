/*
 * Deletes a file by path; returns false if the file is missing or deletion fails.
 */
package com.zenmelia.sgsb.utils;

import java.io.File;

/**
 * File helpers.
 */
public class FileUtils {

    public static boolean deleteFile(String path) {
        File file = new File(path);
        return file.exists() && file.delete();
    }
}
