// Stand-in for the HTTP library's cache mode (com.b.a.b.b).
package com.b.a.b;

public enum b {
    NO_CACHE,
    FIRST_CACHE_THEN_REQUEST
}
