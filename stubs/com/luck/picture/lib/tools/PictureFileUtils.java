// Stand-in for PictureSelector's PictureFileUtils: deletes the files the picker copied to the cache dir.
package com.luck.picture.lib.tools;

import android.content.Context;

import java.io.File;

public final class PictureFileUtils {
    private PictureFileUtils() {
    }

    public static void deleteCacheDirFile(Context context) {
        File[] files = new File(context.getCacheDir(), "PictureSelector").listFiles();
        if (files == null) return;
        for (File file : files) if (file.isFile()) file.delete();
    }
}
