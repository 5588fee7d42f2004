// The one setting that points the app's backend hosts at the backend stand-in (stubs/backend):
// the system property rymall.backend (for example http://127.0.0.1:8089). Requests to
// api.shop.example, api.mall.example and api.store.example, over http or https, go to that address
// with their path and query kept; every other URL is left alone. Without the property nothing is
// rewritten. It is this project's, not OkGo's: it sits beside the engine (OkGo), which adds it to
// the client it is given.
package com.lzy.okgo;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public final class BackendHosts implements Interceptor {
    private static final List<String> HOSTS = Arrays.asList("api.shop.example", "api.mall.example", "api.store.example");

    public static OkHttpClient apply(OkHttpClient client) {
        return client.newBuilder().addInterceptor(new BackendHosts()).build();
    }

    public static HttpUrl rewrite(HttpUrl url) {
        String backend = System.getProperty("rymall.backend");
        if (backend == null || backend.isEmpty() || !HOSTS.contains(url.host())) return url;
        HttpUrl target = HttpUrl.get(backend);
        // A doubled slash in the path (…example//index.php, as the pay query has it) reaches the
        // same script, as it does on the real web server.
        return url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port())
                .encodedPath(url.encodedPath().replaceAll("/{2,}", "/")).build();
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        return chain.proceed(request.newBuilder().url(rewrite(request.url())).build());
    }
}
