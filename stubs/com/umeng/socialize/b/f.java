// Stand-in for the share service's platform list under its obfuscated name (com.umeng.socialize.b.f),
// as ShareAction.setDisplayList takes it; each stands for the SHARE_MEDIA of the same name.
package com.umeng.socialize.b;

public enum f {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE
}
