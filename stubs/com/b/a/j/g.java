// Stand-in for the HTTP library's response under its obfuscated name (com.b.a.j.g): nj() is body().
package com.b.a.j;

public class g<T> extends com.net.http.model.Response<T> {
    public T nj() {
        return body();
    }
}
