package com.renreren.law.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class DownloadUtil {

    /**
     * The app's own download folder on external storage, or its files folder when that is absent.
     */
    public static String getRootDirPath(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath();
    }
}
