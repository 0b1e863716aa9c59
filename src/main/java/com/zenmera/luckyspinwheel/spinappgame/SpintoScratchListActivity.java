/*
 * onCreate only binds the layout and the back button; the list is built in showBoxes, which every
 * onResume calls. showBoxes parses the saved JSON, replaces the contents of the static boxItems
 * and recreates one button per box. The "index" extra is a position in boxItems as the latest
 * showBoxes call filled it, so the list and the buttons always come from the same read.
 */
package com.zenmera.luckyspinwheel.spinappgame;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zenmera.luckyspinwheel.R;
import com.zenmera.luckyspinwheel.config.BoxItem;
import com.zenmera.luckyspinwheel.spinapplwidget.SpinAppCustomButton;
import com.zenmera.luckyspinwheel.spinapputils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The spin-to-scratch boxes saved in "box_data", one button each. A used box (clickable 2) can't be
 * opened again; any other opens SpintoScratchWinActivity with its position in boxItems as "index".
 */
public class SpintoScratchListActivity extends AppCompatActivity {
    /**
     * Static and shared; cleared and refilled on each resume rather than replaced, so any other
     * holder of this reference sees the new boxes.
     */
    public static ArrayList<BoxItem> boxItems = new ArrayList<>();

    ImageView backButton;
    LinearLayout boxList;

    private void showBoxes() {
        // The default "[]" means nothing saved yields an empty list and no buttons.
        List<BoxItem> boxes = new Gson().fromJson(AppUtils.getString(this, "box_data", "[]"), new TypeToken<List<BoxItem>>() {
        }.getType());
        boxItems.clear();
        boxItems.addAll(boxes);
        // Without this, each resume would add a second set of buttons under the first.
        boxList.removeAllViews();
        for (int i = 0; i < boxItems.size(); i++) {
            // A final copy for the click listener; each listener keeps its own position, e.g. the
            // third button sends index 2.
            final int index = i;
            SpinAppCustomButton boxButton = new SpinAppCustomButton(this);
            // Example: box_no 3 with clickable 2 shows "Box 3 (used)" and is disabled; with
            // clickable 0 or 1 it shows "Box 3" and opens the scratch screen.
            if (boxItems.get(i).getClickable() == 2) {
                boxButton.setText("Box " + boxItems.get(i).getBoxNo() + " (used)");
                boxButton.setEnabled(false);
            } else {
                boxButton.setText("Box " + boxItems.get(i).getBoxNo());
                boxButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(SpintoScratchListActivity.this, SpintoScratchWinActivity.class);
                        intent.putExtra("index", index);
                        startActivity(intent);
                    }
                });
            }
            boxList.addView(boxButton);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spinto_scratch_list);
        boxList = findViewById(R.id.ll_boxes);
        backButton = findViewById(R.id.iv_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Reads the boxes again, so one scratched a moment ago shows as used.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showBoxes();
    }
}
