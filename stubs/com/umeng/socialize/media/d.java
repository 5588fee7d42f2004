// Stand-in for the share service's image (com.umeng.socialize.media.d, UMImage) given by its url.
package com.umeng.socialize.media;

import android.content.Context;

public class d {
    private final String url;

    public d(Context context, String url) {
        this.url = url;
    }
}
