// Stand-in for Glide 4's RequestBuilder: a plain image loader. into(view) shows the placeholder at
// once, then a drawable resource id is set directly; a URL is fetched off the main thread with the
// app's OkHttp client (com.lzy.okgo.OkGo), a local path is read from disk, the bytes are decoded with
// BitmapFactory and the bitmap is set on the main thread, or the error drawable on failure. A newer
// load into the same view replaces an older one.
package com.bumptech.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.WeakHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class RequestBuilder {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Map<ImageView, Object> CURRENT = new WeakHashMap<>();

    private final Object model;
    private RequestOptions options = new RequestOptions();

    RequestBuilder(Object model) {
        this.model = model;
    }

    public RequestBuilder apply(RequestOptions options) {
        if (options != null) this.options = options;
        return this;
    }

    /**
     * Unlike Glide, this stub does not check for the main thread and keeps no memory or disk
     * cache. Each load fetches the image again and decodes it at full size, with no downsampling
     * to the view's size.
     */
    public void into(final ImageView view) {
        final Object token = new Object();
        Object previous = CURRENT.put(view, token);
        if (previous instanceof Call) ((Call) previous).cancel();
        // Glide's centerCrop transforms the bitmap and leaves the view's scale type alone; this
        // stub changes the view's scale type instead.
        if (options.isCenterCrop()) view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (model instanceof Integer) {
            view.setImageResource((Integer) model);
            return;
        }
        setResource(view, options.getPlaceholderId());
        String source = model == null ? "" : model.toString();
        if (source.isEmpty()) {
            failed(view, token);
            return;
        }
        HttpUrl url = HttpUrl.parse(source);
        if (url == null) {
            final String path = source.startsWith("file://") ? source.substring(7) : source;
            new Thread(new Runnable() {
                public void run() {
                    Bitmap bitmap = null;
                    try {
                        byte[] bytes = Files.readAllBytes(new File(path).toPath());
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    } catch (IOException e) {
                        // unreadable file: the error drawable shows
                    }
                    deliver(view, token, bitmap);
                }
            }).start();
            return;
        }
        Call call = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).get().build());
        CURRENT.put(view, call);
        final Object callToken = call;
        call.enqueue(new Callback() {
            public void onFailure(Call call, IOException e) {
                deliver(view, callToken, null);
            }

            public void onResponse(Call call, Response response) throws IOException {
                Bitmap bitmap = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        byte[] bytes = response.body().bytes();
                        bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    }
                } finally {
                    response.close();
                }
                deliver(view, callToken, bitmap);
            }
        });
    }

    private void deliver(final ImageView view, final Object token, final Bitmap bitmap) {
        MAIN.post(new Runnable() {
            public void run() {
                if (CURRENT.get(view) != token) return;
                if (bitmap != null) {
                    CURRENT.remove(view);
                    view.setImageBitmap(bitmap);
                } else {
                    failed(view, token);
                }
            }
        });
    }

    private void failed(ImageView view, Object token) {
        if (CURRENT.get(view) != token) return;
        CURRENT.remove(view);
        setResource(view, options.getErrorId() != 0 ? options.getErrorId() : options.getPlaceholderId());
    }

    private static void setResource(ImageView view, int resourceId) {
        if (resourceId != 0) view.setImageResource(resourceId);
        else view.setImageDrawable(null);
    }
}
