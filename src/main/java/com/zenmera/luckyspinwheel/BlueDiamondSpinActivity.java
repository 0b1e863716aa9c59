/*
 * Declares an activity with no members of its own beyond AppCompatActivity.
 */
package com.zenmera.luckyspinwheel;

import androidx.appcompat.app.AppCompatActivity;

public class BlueDiamondSpinActivity extends AppCompatActivity {
}
