// Stand-in for Glide 4's RequestOptions under its obfuscated name (com.bumptech.glide.g.f):
// aZ = placeholder, bb = error, iG = centerCrop.
package com.bumptech.glide.g;

import com.bumptech.glide.request.RequestOptions;

public class f extends RequestOptions {
    @Override
    public f aZ(int resourceId) {
        placeholder(resourceId);
        return this;
    }

    @Override
    public f bb(int resourceId) {
        error(resourceId);
        return this;
    }

    @Override
    public f iG() {
        centerCrop();
        return this;
    }
}
