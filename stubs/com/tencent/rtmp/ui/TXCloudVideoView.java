/* Stand-in for Tencent LiteAV's video view (com.tencent.rtmp.ui.TXCloudVideoView): a plain FrameLayout. */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** The view a local preview or a remote video is drawn into. */
public class TXCloudVideoView extends FrameLayout {
    public TXCloudVideoView(Context context) {
        super(context);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
