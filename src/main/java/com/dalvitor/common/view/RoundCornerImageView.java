/*
 * Plain AppCompatImageView with only the two-argument constructor that layout inflation calls.
 */
package com.dalvitor.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundCornerImageView extends AppCompatImageView {
    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
