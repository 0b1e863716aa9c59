/*
 * Button that loads the "mlight.ttf" asset font in bold in each constructor, so buttons made from
 * XML and from code look alike.
 */
package com.zenmera.luckyspinwheel.spinapplwidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Silences the lint check asking for an AppCompat base class, since this extends the platform
 * Button.
 */
@SuppressLint("AppCompatCustomView")
public class SpinAppCustomButton extends Button {
    public SpinAppCustomButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomTypeface();
    }

    /**
     * Runs after super, so it replaces any typeface the XML attributes set.
     */
    private void applyCustomTypeface() {
        Typeface customTypeface = Typeface.createFromAsset(getContext().getAssets(), "mlight.ttf"); // Load the custom typeface from the assets folder
        setTypeface(customTypeface, Typeface.BOLD); // Set the typeface to the Button
    }

    public SpinAppCustomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomTypeface();
    }

    public SpinAppCustomButton(Context context) {
        super(context);
        applyCustomTypeface();
    }
}
