/*
 * Declares an activity with no members of its own beyond AppCompatActivity.
 */
package com.zenmera.luckyspinwheel.spinappgame;

import androidx.appcompat.app.AppCompatActivity;

public class HourlyScratchChanceActivity extends AppCompatActivity {
}
