// Stand-in for Umeng share platform keys (not served here): no platform is reached, so the keys
// are not used.
package com.umeng.socialize;

public class PlatformConfig {

    public static void setWeixin(String id, String secret) {
    }

    public static void setQQZone(String id, String key) {
    }
}
