/*
 * Abstract binding base combining an included title binding, a TabLayout and a ViewPager2. The
 * constructor keeps these three as final fields and drops topView.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class ViewPagerBaseBinding extends ViewDataBinding {

    @NonNull
    public final IncludeKocTitleBinding titleInclude;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * topView sits between tabLayout and viewPager in the parameter list, so callers must pass
     * views in exactly that sequence.
     */
    public ViewPagerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeKocTitleBinding titleInclude, TabLayout tabLayout, View topView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleInclude = titleInclude;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
