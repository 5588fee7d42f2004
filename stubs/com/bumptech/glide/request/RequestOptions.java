// Stand-in for Glide 4's RequestOptions: placeholder, error drawable and centre-crop of one load,
// also under the obfuscated names aZ (placeholder), bb (error) and iG (centerCrop).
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

    public RequestOptions centerCrop() {
        centerCrop = true;
        return this;
    }

    public RequestOptions aZ(int resourceId) {
        return placeholder(resourceId);
    }

    public RequestOptions bb(int resourceId) {
        return error(resourceId);
    }

    public RequestOptions iG() {
        return centerCrop();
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
