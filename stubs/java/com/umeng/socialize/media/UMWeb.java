// Stand-in for Umeng's shared web page (not served here): nothing is shared here, so the link,
// title, description and thumbnail are not kept.
package com.umeng.socialize.media;

public class UMWeb {

    public UMWeb(String url) {
    }

    public void setTitle(String title) {
    }

    public void setDescription(String description) {
    }

    public void setThumb(UMImage thumb) {
    }
}
