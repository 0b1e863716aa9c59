/*
 * Stand-in for com.cooltechworks.views.ScratchTextView, which no registry here serves: a TextView
 * whose text lies under an opaque layer that the user's finger scratches away along its path. The
 * view is split into a grid of cells; a cell is scratched once the brush has passed over its centre.
 * The revealed percent (0 to 1) is the share of scratched cells; the listener hears each change, and
 * onRevealed once, when at least REVEAL_THRESHOLD (95%) of the layer is gone.
 */
package com.cooltechworks.views;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class ScratchTextView extends TextView {

    public interface IRevealListener {
        void onRevealed(ScratchTextView tv);

        void onRevealPercentChangedListener(ScratchTextView stv, float percent);
    }

    private static final float REVEAL_THRESHOLD = 0.95f;
    private static final float BRUSH_WIDTH_DP = 24f;
    private static final int LAYER_COLOR = Color.rgb(160, 160, 160);

    private final Paint brush = new Paint(Paint.ANTI_ALIAS_FLAG);
    private IRevealListener revealListener;
    private Bitmap layer;
    private Canvas layerCanvas;
    private boolean[] scratchedCells;
    private int columns;
    private int scratchedCount;
    private float cellSize;
    private float lastX;
    private float lastY;
    private boolean revealed;

    public ScratchTextView(Context context) {
        this(context, null);
    }

    public ScratchTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ScratchTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        brush.setStyle(Paint.Style.STROKE);
        brush.setStrokeCap(Paint.Cap.ROUND);
        brush.setStrokeJoin(Paint.Join.ROUND);
        brush.setStrokeWidth(BRUSH_WIDTH_DP * getResources().getDisplayMetrics().density);
        brush.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
    }

    public void setRevealListener(IRevealListener listener) {
        revealListener = listener;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (width <= 0 || height <= 0) {
            return;
        }
        layer = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        layerCanvas = new Canvas(layer);
        layerCanvas.drawColor(LAYER_COLOR);
        cellSize = brush.getStrokeWidth() / 2;
        columns = (int) Math.ceil(width / cellSize);
        scratchedCells = new boolean[columns * (int) Math.ceil(height / cellSize)];
        scratchedCount = 0;
        revealed = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (layer != null) {
            canvas.drawBitmap(layer, 0, 0, null);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (layer == null || revealed) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastX = x;
            lastY = y;
        }
        scratchTo(x, y);
        return true;
    }

    private void scratchTo(float x, float y) {
        layerCanvas.drawLine(lastX, lastY, x, y, brush);
        int before = scratchedCount;
        float length = (float) Math.hypot(x - lastX, y - lastY);
        int steps = Math.max(1, (int) Math.ceil(length / (cellSize / 2)));
        for (int i = 0; i <= steps; i++) {
            scratchAround(lastX + (x - lastX) * i / steps, lastY + (y - lastY) * i / steps);
        }
        lastX = x;
        lastY = y;
        invalidate();
        if (scratchedCount != before) {
            float percent = scratchedCount / (float) scratchedCells.length;
            if (revealListener != null) {
                revealListener.onRevealPercentChangedListener(this, percent);
            }
            if (percent >= REVEAL_THRESHOLD) {
                revealed = true;
                layerCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
                if (revealListener != null) {
                    revealListener.onRevealed(this);
                }
            }
        }
    }

    /* Marks the cells whose centre lies under the brush at (x, y). */
    private void scratchAround(float x, float y) {
        float radius = brush.getStrokeWidth() / 2;
        int rows = scratchedCells.length / columns;
        for (int row = Math.max(0, (int) ((y - radius) / cellSize)); row <= Math.min(rows - 1, (int) ((y + radius) / cellSize)); row++) {
            for (int column = Math.max(0, (int) ((x - radius) / cellSize)); column <= Math.min(columns - 1, (int) ((x + radius) / cellSize)); column++) {
                int cell = row * columns + column;
                if (!scratchedCells[cell] && Math.hypot((column + 0.5f) * cellSize - x, (row + 0.5f) * cellSize - y) <= radius) {
                    scratchedCells[cell] = true;
                    scratchedCount++;
                }
            }
        }
    }
}
