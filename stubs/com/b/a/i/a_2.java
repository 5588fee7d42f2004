// Stand-in for the HTTP library's logging interceptor (com.b.a.i.a_2): logs each request and, at
// BODY level, the reply's body when it is text (text/* or JSON; pictures are not), to
// java.util.logging under the given tag.
package com.b.a.i;

import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class a_2 implements Interceptor {
    public enum a_3 { NONE, BODY }

    private final Logger logger;
    private a_3 printLevel = a_3.NONE;
    private Level colorLevel = Level.INFO;

    public a_2(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void a(a_3 level) {
        printLevel = level;
    }

    public void a(Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == a_3.NONE) return chain.proceed(request);
        logger.log(colorLevel, "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        String line = "<-- " + response.code() + " " + request.url();
        okhttp3.MediaType type = response.body() == null ? null : response.body().contentType();
        if (printLevel == a_3.BODY && type != null && ("text".equals(type.type()) || type.subtype().contains("json")))
            line += "\n" + response.peekBody(1024 * 1024).string();
        logger.log(colorLevel, line);
        return response;
    }
}
