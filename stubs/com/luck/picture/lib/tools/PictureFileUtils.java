// Stand-in for PictureSelector's PictureFileUtils: deletes the files the picker copied to the cache dir.
package com.luck.picture.lib.tools;

import android.content.Context;

import com.luck.picture.lib.PictureSelector;

import java.io.File;

public final class PictureFileUtils {
    private PictureFileUtils() {
    }

    public static void deleteCacheDirFile(Context context) {
        File[] files = PictureSelector.cacheDir(context).listFiles();
        if (files == null) return;
        for (File file : files) if (file.isFile()) file.delete();
    }
}
