// Stand-in for the HTTP library's response (called as com.net.http): the reply of one request.
package com.net.http.model;

public class Response<T> {
    private T body;
    private Throwable exception;
    private int code;
    private boolean fromCache;

    public static <T> com.b.a.j.g<T> success(boolean fromCache, T body, int code) {
        com.b.a.j.g<T> response = new com.b.a.j.g<T>();
        Response<T> fields = response;
        fields.body = body;
        fields.code = code;
        fields.fromCache = fromCache;
        return response;
    }

    public static <T> com.b.a.j.g<T> error(int code, Throwable exception) {
        com.b.a.j.g<T> response = new com.b.a.j.g<T>();
        Response<T> fields = response;
        fields.code = code;
        fields.exception = exception;
        return response;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }

    public int code() {
        return code;
    }
}
