// Stand-in for Umeng's share platforms (not served here): the ones PlatformConfig sets up.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE
}
