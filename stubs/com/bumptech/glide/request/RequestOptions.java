// Stand-in for Glide 4's RequestOptions: placeholder, error drawable and centre-crop of one load.
package com.bumptech.glide.request;

public class RequestOptions {
    int placeholderId;
    int errorId;
    boolean centerCrop;

    public RequestOptions placeholder(int resourceId) {
        placeholderId = resourceId;
        return this;
    }

    public RequestOptions error(int resourceId) {
        errorId = resourceId;
        return this;
    }

    /**
     * Only sets a flag; Glide adds a CenterCrop transformation.
     */
    public RequestOptions centerCrop() {
        centerCrop = true;
        return this;
    }

    public int getPlaceholderId() {
        return placeholderId;
    }

    public int getErrorId() {
        return errorId;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }
}
