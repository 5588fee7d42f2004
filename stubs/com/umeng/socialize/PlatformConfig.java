// Plain stand-in for the share and sign-in service's key registry (com.umeng.socialize): keeps the
// keys the app sets; no service is reached.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    public static final Map<String, String[]> KEYS = new HashMap<>();

    public static void setWeixin(String id, String secret) {
        KEYS.put("WEIXIN", new String[]{id, secret});
    }

    public static void setQQZone(String id, String key) {
        KEYS.put("QQ", new String[]{id, key});
    }
}
