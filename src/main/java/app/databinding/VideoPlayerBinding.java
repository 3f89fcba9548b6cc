/*
 * Abstract binding for a video player layout. The player view is accepted but not stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bellelin.koc.widget.SampleCoverVideo;

public abstract class VideoPlayerBinding extends ViewDataBinding {

    public VideoPlayerBinding(Object bindingComponent, View root, int localFieldCount, SampleCoverVideo videoPlayer) {
        super(bindingComponent, root, localFieldCount);
    }
}
