/*
 * Abstract binding for the splash layout. It keeps only the content frame; the logo, splash text
 * and top view are accepted by the constructor but not stored.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class SplashActivityBinding extends ViewDataBinding {

    public final FrameLayout contentFrame;

    public SplashActivityBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout contentFrame, RoundedImageView ivAppLogo, ImageView ivSplashText, View topView) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
    }
}
