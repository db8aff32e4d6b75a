// Stand-in for FlippableStackView (com.bartoszlipinski.flippablestackview, not served), written from its callers
// (ActivityNavigationBinding, NavigationActivity): a pager view showing the pages of the PagerAdapter it is given.
package com.bartoszlipinski.flippablestackview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class FlippableStackView extends ViewPager {

    public FlippableStackView(Context context) {
        super(context);
    }

    public FlippableStackView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
