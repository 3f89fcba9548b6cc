// Stand-in for sunfusheng's MarqueeView: a ViewFlipper that shows one line per notice and flips
// through them.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends ViewFlipper {
    public int inAnimResId = android.R.anim.fade_in;
    public int outAnimResId = android.R.anim.fade_out;

    private final List<String> notices = new ArrayList<>();

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        // XML attributes such as the interval, text size and text colour are not read here;
        // sunfusheng's MarqueeView reads them from its styleable attributes.
        super(context, attrs);
        setFlipInterval(3000);
    }

    public List<String> getNotices() {
        return notices;
    }

    public void setNotices(List<String> notices) {
        this.notices.clear();
        this.notices.addAll(notices);
    }

    /** Sets the notices and starts flipping once the view has been laid out. */
    public void startWithList(List<String> notices, int inAnimResId, int outAnimResId) {
        setNotices(notices);
        post(() -> start(inAnimResId, outAnimResId));
    }

    private void start(int inAnimResId, int outAnimResId) {
        stopFlipping();
        removeAllViews();
        for (String notice : notices) {
            TextView textView = new TextView(getContext());
            textView.setText(notice);
            textView.setSingleLine();
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            addView(textView);
        }
        if (notices.size() > 1) {
            setInAnimation(getContext(), inAnimResId);
            setOutAnimation(getContext(), outAnimResId);
            startFlipping();
        }
    }
}
