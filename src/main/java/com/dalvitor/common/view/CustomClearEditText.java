/*
 * Plain AppCompatEditText with only the two-argument constructor that layout inflation calls.
 */
package com.dalvitor.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CustomClearEditText extends AppCompatEditText {
    public CustomClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
