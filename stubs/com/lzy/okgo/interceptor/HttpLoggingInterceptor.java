// Stand-in for OkGo's logging interceptor (com.lzy.okgo.interceptor.HttpLoggingInterceptor): logs
// each request and, at BODY print level, the reply's body when it is text (text/* or JSON; pictures
// are not), to java.util.logging under the given tag, at the given colour level.
package com.lzy.okgo.interceptor;

import java.io.IOException;
import java.util.logging.Logger;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HttpLoggingInterceptor implements Interceptor {
    public enum Level { NONE, BODY }

    private final Logger logger;
    private Level printLevel = Level.NONE;
    private java.util.logging.Level colorLevel = java.util.logging.Level.INFO;

    public HttpLoggingInterceptor(String tag) {
        logger = Logger.getLogger(tag);
    }

    public void setPrintLevel(Level level) {
        printLevel = level;
    }

    public void setColorLevel(java.util.logging.Level level) {
        colorLevel = level;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (printLevel == Level.NONE) return chain.proceed(request);
        logger.log(colorLevel, "--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        String line = "<-- " + response.code() + " " + request.url();
        okhttp3.MediaType type = response.body() == null ? null : response.body().contentType();
        if (printLevel == Level.BODY && type != null && ("text".equals(type.type()) || type.subtype().contains("json")))
            line += "\n" + response.peekBody(1024 * 1024).string();
        logger.log(colorLevel, line);
        return response;
    }
}
