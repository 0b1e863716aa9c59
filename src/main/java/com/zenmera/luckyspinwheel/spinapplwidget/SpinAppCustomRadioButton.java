/*
 * RadioButton that swaps in the bold "mlight.ttf" asset font from whichever constructor builds it.
 */
package com.zenmera.luckyspinwheel.spinapplwidget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RadioButton;

/**
 * The AppCompat lint warning is suppressed because the base class is the platform RadioButton.
 */
@SuppressLint("AppCompatCustomView")
public class SpinAppCustomRadioButton extends RadioButton {
    public SpinAppCustomRadioButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyCustomTypeface();
    }

    /**
     * Called last in each constructor, so the asset font wins over any typeface or text style set
     * in XML.
     */
    private void applyCustomTypeface() {
        Typeface customTypeface = Typeface.createFromAsset(getContext().getAssets(),"mlight.ttf"); // Load the custom typeface from the assets folder
        setTypeface(customTypeface, Typeface.BOLD); // Set the typeface to the Button
    }

    public SpinAppCustomRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomTypeface();
    }

    public SpinAppCustomRadioButton(Context context) {
        super(context);
        applyCustomTypeface();
    }
}
