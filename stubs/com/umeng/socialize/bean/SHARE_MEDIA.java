// Stand-in for the share service's platform list (com.umeng.socialize.bean.SHARE_MEDIA), as
// ShareAction.setDisplayList takes it and the share listener receives it.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    QQ,
    QZONE
}
