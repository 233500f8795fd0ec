// Stand-in (not served).
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Holds no child views. The library's bar builds its left, centre and right parts from XML
 * attributes.
 */
public class CommonTitleBar extends FrameLayout {
    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
