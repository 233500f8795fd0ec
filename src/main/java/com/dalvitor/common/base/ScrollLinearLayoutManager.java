/*
 * Linear layout manager fixed to non-reversed order. Callers choose only the orientation.
 */
package com.dalvitor.common.base;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

public class ScrollLinearLayoutManager extends LinearLayoutManager {
    public ScrollLinearLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }
}
