// Stand-in for PictureSelector 2.x's PictureSelector: openGallery starts the picking options
// (PictureSelectionModel, which hands on to the platform's ACTION_GET_CONTENT picker);
// obtainMultipleResult turns the picker's answer (data / clipData uris) into LocalMedia, copying
// each uri's content to a file in the cache dir so that uploads have a real File (path, and
// compressPath when compress(true) was asked); the external previews hand on to ACTION_VIEW.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.webkit.MimeTypeMap;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    static PictureSelectionModel lastModel;
    private static Context appContext;

    private final Activity activity;
    private final Fragment fragment;

    private PictureSelector(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
        Context context = context();
        if (context != null) appContext = context.getApplicationContext();
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity, null);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(null, fragment);
    }

    /**
     * The mime type is ignored here and the options always pick images, while the library uses it
     * to choose between images, video and audio.
     */
    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(this);
    }

    /**
     * The request goes to the platform's content picker rather than to the library's own gallery
     * screen.
     */
    void startForResult(Intent intent, int requestCode) {
        if (activity != null) activity.startActivityForResult(intent, requestCode);
        else fragment.startActivityForResult(intent, requestCode);
    }

    private Context context() {
        return activity != null ? activity : fragment.getActivity();
    }

    public void externalPicturePreview(int position, List<LocalMedia> medias) {
        LocalMedia media = medias.get(Math.max(0, Math.min(position, medias.size() - 1)));
        view(media.getPath() != null ? media.getPath() : media.getCompressPath(), "image/*");
    }

    public void externalPictureVideo(String path) {
        view(path, "video/*");
    }

    public void externalPictureAudio(String path) {
        view(path, "audio/*");
    }

    private void view(String path, String type) {
        if (path == null) return;
        Uri uri = path.contains("://") ? Uri.parse(path) : Uri.fromFile(new File(path));
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no viewer on this device
        }
    }

    /**
     * The picker's uris are read from clipData or data and copied into the cache dir, while the
     * library reads its own LocalMedia list from an extra of the result intent.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) return result;
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++)
                if (clip.getItemAt(i).getUri() != null) uris.add(clip.getItemAt(i).getUri());
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        PictureSelectionModel model = lastModel;
        int max = model != null && model.maxSelectNum > 0 ? model.maxSelectNum : Integer.MAX_VALUE;
        // The library enforces these limits in its own gallery screen, but here they trim the
        // returned list. For example, with maxSelectNum 3, nine picked uris give the first three
        // that copy successfully, and a failed copy does not count. Single mode caps the list at
        // one, and a maxSelectNum of 0 or less means no cap.
        if (model != null && model.selectionMode == 1) max = 1;
        for (Uri uri : uris) {
            if (result.size() >= max) break;
            String type = typeOf(uri);
            File file = copy(uri, type);
            if (file == null) continue;
            LocalMedia media = new LocalMedia(file.getAbsolutePath(), type);
            if (model != null && model.compress) {
                media.setCompressed(true);
                media.setCompressPath(file.getAbsolutePath());
            }
            result.add(media);
        }
        return result;
    }

    private static String typeOf(Uri uri) {
        String type = ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())
                ? appContext.getContentResolver().getType(uri) : null;
        if (type == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension == null ? "" : extension.toLowerCase());
        }
        return type != null ? type : "image/jpeg";
    }

    public static File cacheDir(Context context) {
        return new File(context.getCacheDir(), "PictureSelector");
    }

    private static File copy(Uri uri, String type) {
        File dir = cacheDir(appContext);
        if (!dir.isDirectory() && !dir.mkdirs()) return null;
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(type);
        File file = new File(dir, "media_" + System.nanoTime() + "." + (extension != null ? extension : "jpg"));
        try (InputStream in = appContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) return null;
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return file;
        } catch (IOException | SecurityException e) {
            file.delete();
            return null;
        }
    }
}
