// Plain stand-in for the share and sign-in service's key registry (com.umeng.socialize): takes the
// keys the app sets and keeps none; no service is reached.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String id, String secret) {
    }

    public static void setQQZone(String id, String key) {
    }
}
