/* Stand-in for the Umeng share SDK's com.umeng.socialize.media.UMWeb (a web link to share). */
package com.umeng.socialize.media;

public class UMWeb {
    private final String url;
    private String title;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setThumb(UMImage thumb) {
    }

    public void setDescription(String description) {
    }

    /** Read by tests through ShareAction.lastSharedMedia. */
    public String toUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
