package com.zenmera.luckyspinwheel.spinappmoreapps;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

public class SpinAppMoreGameActivity extends AppCompatActivity {
    /**
     * The other games to show; the play hub shows its more-games card only when there are some.
     */
    public static ArrayList<String> moreAppsList = new ArrayList<>();
}
