/* Stand-in for the video SDK's com.superrtc.sdk.VideoView: a SurfaceView that shows no video. */
package com.superrtc.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class VideoView extends SurfaceView {
    private final VideoViewRenderer renderer = new VideoViewRenderer();

    public enum EMCallViewScaleMode {
        EMCallViewScaleModeAspectFill
    }

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored in this stub, while the SDK's view applies the mode to how video is scaled.
     */
    public void setScaleMode(EMCallViewScaleMode mode) {
    }

    public VideoViewRenderer getRenderer() {
        return renderer;
    }
}
