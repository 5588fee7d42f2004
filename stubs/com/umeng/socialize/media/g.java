// Stand-in for the share service's web link (com.umeng.socialize.media.g, UMWeb): url, title and
// description, which ShareAction sends; obfuscated b(thumb) = setThumb takes the image, not kept.
package com.umeng.socialize.media;

public class g {
    private final String url;
    private String title;
    private String description;

    public g(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void b(d thumb) {
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}
