/*
 * Second TextView with the same bold "mlight.ttf" asset font, set from each constructor, for
 * layouts that name this class.
 */
package com.zenmera.luckyspinwheel.spinapplwidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * The platform TextView base triggers the AppCompat lint check, which this annotation silences.
 */
@SuppressLint("AppCompatCustomView")
public class SpinAppCustomTextViewSpinWin extends TextView {
    public SpinAppCustomTextViewSpinWin(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomTypeface();
    }

    /**
     * Placed after super in every constructor, so the bold asset font replaces whatever typeface
     * the attributes chose.
     */
    private void applyCustomTypeface() {
        Typeface customTypeface = Typeface.createFromAsset(getContext().getAssets(),"mlight.ttf"); // Load the custom typeface from the assets folder
        setTypeface(customTypeface, Typeface.BOLD); // Set the typeface to the TextView
    }

    public SpinAppCustomTextViewSpinWin(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomTypeface();
    }

    public SpinAppCustomTextViewSpinWin(Context context) {
        super(context);
        applyCustomTypeface();
    }
}
