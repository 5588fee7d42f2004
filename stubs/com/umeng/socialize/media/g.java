// Stand-in for the share service's web link (com.umeng.socialize.media.g, UMWeb): url, title,
// description and obfuscated b(thumb) = setThumb.
package com.umeng.socialize.media;

public class g {
    private final String url;
    private String title;
    private String description;
    private d thumb;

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
        this.thumb = thumb;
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
