/*
 * Stand-in for the quickie QR scanner library's io.github.g00fy2.quickie.QROverlayView (an
 * Android-only library with no JVM build): the viewfinder frame drawn over the camera preview.
 * Written from its caller (ResultDispatcher case 19, the scanned-barcode handler), which marks the
 * frame as highlighted once a code is read and asks the view for haptic feedback. It draws a
 * centred square frame, in a brighter colour when highlighted.
 */
package io.github.g00fy2.quickie;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

public class QROverlayView extends View {
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean highlighted;

    public QROverlayView(Context context) {
        super(context);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(6f);
        framePaint.setColor(Color.WHITE);
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        if (this.highlighted != highlighted) {
            this.highlighted = highlighted;
            framePaint.setColor(highlighted ? Color.GREEN : Color.WHITE);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float side = Math.min(getWidth(), getHeight()) * 0.7f;
        float left = (getWidth() - side) / 2f;
        float top = (getHeight() - side) / 2f;
        canvas.drawRect(left, top, left + side, top + side, framePaint);
    }
}
