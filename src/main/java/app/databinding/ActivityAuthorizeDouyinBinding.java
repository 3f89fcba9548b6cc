/*
 * Abstract view holder for the Douyin account authorization screen. It exposes two included
 * bindings, a user-info row and the title, plus a layout and two text views, each assigned once
 * from the constructor arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityAuthorizeDouyinBinding extends ViewDataBinding {
    // views
    public final UserInfoItemBaseBinding includeDyInfo;
    public final LinearLayoutCompat llToAuthorize;
    public final TextView tvAuthorizeTips;
    public final TextView tvToBindDy;
    public final IncludeKocTitleBinding includeKocTitle;

    /**
     * Arguments come in the slot order of the subclass's super call. tvAuthorizeTips and
     * tvToBindDy share a type, so swapping them still compiles.
     */
    public ActivityAuthorizeDouyinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , UserInfoItemBaseBinding includeDyInfo, LinearLayoutCompat llToAuthorize
        , IncludeKocTitleBinding includeKocTitle, View topView, TextView tvAuthorizeTips
        , TextView tvToBindDy
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeDyInfo = includeDyInfo;
        this.llToAuthorize = llToAuthorize;
        this.includeKocTitle = includeKocTitle;
        this.tvAuthorizeTips = tvAuthorizeTips;
        this.tvToBindDy = tvToBindDy;
    }
}
