/* Stand-in for the video SDK's com.superrtc.sdk.VideoViewRenderer (nothing is rendered). */
package com.superrtc.sdk;

public class VideoViewRenderer {
    public void dispose() {
    }
}
