// Stand-in for the HTTP library's string callback under its obfuscated name (com.b.a.c.e):
// a = onStart / onSuccess, b = onError, c = onCacheSuccess.
package com.b.a.c;

import com.b.a.j.g;
import com.net.http.callback.StringCallback;
import com.net.http.model.Response;

public abstract class e extends StringCallback {
    public void a(com.b.a.k.a.g<String, ? extends com.b.a.k.a.g> request) {
    }

    public void a(g<String> response) {
    }

    public void b(g<String> response) {
    }

    public void c(g<String> response) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onStart(com.b.a.k.a.g<?, ?> request) {
        a((com.b.a.k.a.g<String, ? extends com.b.a.k.a.g>) request);
    }

    @Override
    public void onSuccess(Response<String> response) {
        a((g<String>) response);
    }

    @Override
    public void onCacheSuccess(Response<String> response) {
        c((g<String>) response);
    }

    @Override
    public void onError(Response<String> response) {
        b((g<String>) response);
    }
}
