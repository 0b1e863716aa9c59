/*
 * Declares an activity with no members of its own beyond AppCompatActivity.
 */
package com.zenmera.luckyspinwheel;

import androidx.appcompat.app.AppCompatActivity;

public class SpinAppScratchWinActivity extends AppCompatActivity {
}
