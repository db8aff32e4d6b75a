package com.briratro.redbull.utilities;

import java.io.File;

/**
 * Static file-name helpers.
 */
public class FileUtils {

    /**
     * Removes all whitespace from the filename
     * @param filename file name to trim
     * @return trimmed filename
     */
    public static String trimFileName(String filename) {
        // \s covers spaces, tabs and line breaks, so all of them are removed.
        return filename.replaceAll("\\s","");
    }

    /**
     * path is concatenated directly, so it must end with a separator. Probes "name", "name(1)",
     * "name(2)" and so on until no file exists, and returns the free name with its extension. No
     * file is created.
     */
    public static String getIncrementalFileName(String path, String filename, String fileExt) {
        String fileNameIncremental = filename;
        File file = new File(path + filename + fileExt);
        int i = 1;
        while(file.exists()){
            fileNameIncremental = filename + "(" + i + ")";
            file = new File(path + fileNameIncremental + fileExt);
            i++;
        }
        return fileNameIncremental + fileExt;
    }
}
