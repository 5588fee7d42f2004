// Stand-in for the HTTP library's response (called as com.net.http): the reply of one request.
package com.net.http.model;

public class Response<T> {
    private T body;
    private Throwable exception;

    public static <T> com.b.a.j.g<T> success(T body) {
        com.b.a.j.g<T> response = new com.b.a.j.g<T>();
        Response<T> fields = response;
        fields.body = body;
        return response;
    }

    public static <T> com.b.a.j.g<T> error(Throwable exception) {
        com.b.a.j.g<T> response = new com.b.a.j.g<T>();
        Response<T> fields = response;
        fields.exception = exception;
        return response;
    }

    public T body() {
        return body;
    }

    public Throwable getException() {
        return exception;
    }
}
