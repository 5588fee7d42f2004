// Stand-in for the share service's image (com.umeng.socialize.media.UMImage) given by its url;
// the system share chooser that ShareAction hands on to takes no image, so the url is not kept.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public UMImage(Context context, String url) {
    }
}
