// Stand-in for the sticker-view library's StickerView (com.xiaopo.flying.sticker): a canvas of movable stickers.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws its stickers over its children, the last one on top. A touch selects the topmost sticker under
 * the finger and drags it; two fingers or the zoom icon scale and rotate it; its icons delete and flip
 * it. Each finished change is kept for undo and redo.
 */
public class StickerView extends FrameLayout {
    public interface OnStickerOperationListener {
        void onStickerAdded(Sticker sticker);

        void onStickerClicked(Sticker sticker);

        void onStickerDeleted(Sticker sticker);

        void onStickerDragFinished(Sticker sticker);

        void onStickerTouchedDown(Sticker sticker);

        void onStickerZoomFinished(Sticker sticker);

        void onStickerFlipped(Sticker sticker);

        void onStickerDoubleTapped(Sticker sticker);

        void onListStickerSizeChanged(int size);

        void onStickerCanUndo(boolean canUndo);

        void onStickerCanRedo(boolean canRedo);

        void onStickerTouchedOutSide();
    }

    private static final int NONE = 0;
    private static final int DRAG = 1;
    private static final int ZOOM_WITH_TWO_FINGER = 2;
    private static final int ICON = 3;

    /** A sticker and where it stood, for the undo history. */
    private static final class Layer {
        final Sticker sticker;
        final Matrix matrix;
        final boolean flipped;

        Layer(Sticker sticker) {
            this.sticker = sticker;
            this.matrix = new Matrix(sticker.getMatrix());
            this.flipped = sticker.isFlipped();
        }
    }

    private final List<Sticker> stickers = new ArrayList<>();
    /** Every state the stickers were in after a change; the one at historyIndex is showing. */
    private final List<List<Layer>> history = new ArrayList<>();
    private int historyIndex;
    /**
     * This list starts empty in this stub, so a view shows no icons until setIcons is called,
     * unlike the library's StickerView, which sets up its own delete, zoom and flip icons in its
     * constructor.
     */
    private List<BitmapStickerIcon> icons = new ArrayList<>();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float iconRadius;
    private final int touchSlop;
    private Sticker currentSticker;
    private BitmapStickerIcon currentIcon;
    private OnStickerOperationListener onStickerOperationListener;
    private boolean locked;
    private boolean constrained;
    private boolean enterTextMode;
    private boolean resetLabel = true;
    private int mode = NONE;
    private final Matrix downMatrix = new Matrix();
    private final PointF midPoint = new PointF();
    private float downX;
    private float downY;
    private float oldDistance;
    private float oldRotation;
    private boolean moved;
    private Sticker lastClicked;
    private long lastClickTime;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        iconRadius = 12 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.5f,
                context.getResources().getDisplayMetrics()));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setShadowLayer(density, 0, 0, Color.BLACK);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        history.add(new ArrayList<>());
    }

    public List<BitmapStickerIcon> getIcons() {
        return icons;
    }

    public void setIcons(List<BitmapStickerIcon> icons) {
        this.icons = new ArrayList<>(icons);
        invalidate();
    }

    public boolean isLocked() {
        return locked;
    }

    /** A locked view takes no touches and draws no border or icons. */
    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    public boolean isConstrained() {
        return constrained;
    }

    /** A constrained view keeps each dragged sticker's centre inside its bounds. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public OnStickerOperationListener getOnStickerOperationListener() {
        return onStickerOperationListener;
    }

    public void setOnStickerOperationListener(OnStickerOperationListener listener) {
        this.onStickerOperationListener = listener;
    }

    public Sticker getCurrentSticker() {
        return currentSticker;
    }

    /** Selects a sticker (or none with null) without telling the listener. */
    public void setCurrentSticker(Sticker sticker) {
        currentSticker = sticker;
        invalidate();
    }

    /** The stickers from bottom to top, as a copy. */
    public List<Sticker> getListSticker() {
        return new ArrayList<>(stickers);
    }

    /** While text is typed into the current sticker, touches are left alone so the selection stays. */
    public void setIsEnterTextMode(boolean enterTextMode) {
        this.enterTextMode = enterTextMode;
    }

    /**
     * While false the stickers keep their labels, so an open layer list keeps its names while layers move;
     * set back to true, the labels are numbered again from the bottom layer up.
     */
    public void setIsResetLabel(boolean resetLabel) {
        this.resetLabel = resetLabel;
        if (resetLabel) resetLabels();
    }

    /** Adds the sticker on top, centred and fitted to half the view, and selects it. */
    public void addSticker(Sticker sticker) {
        if (!isLaidOut()) {
            post(() -> addSticker(sticker));
            return;
        }
        Matrix matrix = sticker.getMatrix();
        matrix.reset();
        float scale = Math.min((float) getWidth() / sticker.getWidth(), (float) getHeight() / sticker.getHeight());
        // Text keeps its own size unless it is wider than the view; pictures take half the view.
        scale = sticker instanceof TextSticker ? Math.min(scale, 1f) : scale / 2;
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2,
                (getHeight() - sticker.getHeight() * scale) / 2);
        stickers.add(sticker);
        currentSticker = sticker;
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerAdded(sticker);
        record();
    }

    /** Removes the sticker; false when it is null or not on this view. */
    public boolean remove(Sticker sticker) {
        if (sticker == null || !stickers.remove(sticker)) return false;
        if (currentSticker == sticker) currentSticker = null;
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerDeleted(sticker);
        record();
        return true;
    }

    /** Moves the layer at index from to index to (indices from the bottom layer up). */
    public void swapLayers(int from, int to) {
        if (from == to || from < 0 || to < 0 || from >= stickers.size() || to >= stickers.size()) return;
        stickers.add(to, stickers.remove(from));
        record();
    }

    public void undo() {
        if (historyIndex > 0) restore(history.get(--historyIndex));
        onHistoryChanged();
    }

    public void redo() {
        if (historyIndex < history.size() - 1) restore(history.get(++historyIndex));
        onHistoryChanged();
    }

    /** The view with its stickers, without the current sticker's border and icons. */
    public Bitmap createBitmap() {
        Sticker selected = currentSticker;
        currentSticker = null;
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        currentSticker = selected;
        return bitmap;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            if (!sticker.isHide()) sticker.draw(canvas);
        }
        Sticker sticker = currentSticker;
        if (sticker == null || locked || sticker.isHide() || !stickers.contains(sticker)) return;
        PointF[] corners = corners(sticker);
        for (int i = 0; i < 4; i++) {
            PointF a = corners[i];
            PointF b = corners[i == 0 ? 1 : i == 1 ? 3 : i == 3 ? 2 : 0];
            canvas.drawLine(a.x, a.y, b.x, b.y, borderPaint);
        }
        for (BitmapStickerIcon icon : icons) {
            PointF at = corners[icon.getGravity() & 3];
            icon.draw(canvas, at.x, at.y, iconRadius);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked || enterTextMode) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onDown(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                if (mode == DRAG && currentSticker != null && event.getPointerCount() >= 2) {
                    mode = ZOOM_WITH_TWO_FINGER;
                    downMatrix.set(currentSticker.getMatrix());
                    midPoint.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                onMove(event);
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == ZOOM_WITH_TWO_FINGER) {
                    finishZoom();
                    mode = NONE;
                }
                return true;
            case MotionEvent.ACTION_UP:
                onUp(event);
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                return true;
            default:
                return true;
        }
    }

    private boolean onDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        moved = false;
        currentIcon = findIcon(downX, downY);
        if (currentIcon != null) {
            mode = ICON;
            downMatrix.set(currentSticker.getMatrix());
            midPoint.set(currentSticker.getMappedCenter());
            oldDistance = distance(midPoint.x, midPoint.y, downX, downY);
            oldRotation = rotation(midPoint.x, midPoint.y, downX, downY);
            if (currentIcon.getIconEvent() != null) currentIcon.getIconEvent().onActionDown(this, event);
            return true;
        }
        Sticker touched = findSticker(downX, downY);
        if (touched == null) {
            mode = NONE;
            currentSticker = null;
            invalidate();
            if (onStickerOperationListener != null) onStickerOperationListener.onStickerTouchedOutSide();
            return false;
        }
        mode = DRAG;
        currentSticker = touched;
        downMatrix.set(touched.getMatrix());
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerTouchedDown(touched);
        invalidate();
        return true;
    }

    private void onMove(MotionEvent event) {
        if (Math.abs(event.getX() - downX) > touchSlop || Math.abs(event.getY() - downY) > touchSlop) moved = true;
        Sticker sticker = currentSticker;
        if (sticker == null) return;
        if (mode == DRAG && moved) {
            Matrix matrix = sticker.getMatrix();
            matrix.set(downMatrix);
            matrix.postTranslate(event.getX() - downX, event.getY() - downY);
            if (constrained) keepInside(sticker);
            invalidate();
        } else if (mode == ZOOM_WITH_TWO_FINGER && event.getPointerCount() >= 2) {
            scaleAndRotate(sticker, distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)),
                    rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1)));
        } else if (mode == ICON && currentIcon != null && currentIcon.getIconEvent() != null) {
            currentIcon.getIconEvent().onActionMove(this, event);
        }
    }

    private void onUp(MotionEvent event) {
        Sticker sticker = currentSticker;
        if (mode == ICON && currentIcon != null && currentIcon.getIconEvent() != null) {
            currentIcon.getIconEvent().onActionUp(this, event);
        } else if (mode == DRAG && sticker != null) {
            if (moved) {
                if (onStickerOperationListener != null) onStickerOperationListener.onStickerDragFinished(sticker);
                record();
            } else if (onStickerOperationListener != null) {
                onStickerOperationListener.onStickerClicked(sticker);
                boolean doubleTap = sticker == lastClicked
                        && event.getEventTime() - lastClickTime <= ViewConfiguration.getDoubleTapTimeout();
                lastClicked = doubleTap ? null : sticker;
                lastClickTime = event.getEventTime();
                if (doubleTap) onStickerOperationListener.onStickerDoubleTapped(sticker);
            }
        }
        mode = NONE;
        currentIcon = null;
    }

    /** The zoom icon's drag: scales and rotates the current sticker about its centre. */
    void zoomAndRotateCurrentSticker(MotionEvent event) {
        if (currentSticker == null) return;
        scaleAndRotate(currentSticker, distance(midPoint.x, midPoint.y, event.getX(), event.getY()),
                rotation(midPoint.x, midPoint.y, event.getX(), event.getY()));
    }

    void finishZoom() {
        if (currentSticker == null) return;
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerZoomFinished(currentSticker);
        record();
    }

    /** Mirrors the current sticker's content left to right; its corners and icons stay where they are. */
    void flipCurrentSticker() {
        Sticker sticker = currentSticker;
        if (sticker == null) return;
        sticker.setFlipped(!sticker.isFlipped());
        if (onStickerOperationListener != null) onStickerOperationListener.onStickerFlipped(sticker);
        record();
    }

    private void scaleAndRotate(Sticker sticker, float distance, float rotation) {
        if (oldDistance <= 0) return;
        Matrix matrix = sticker.getMatrix();
        matrix.set(downMatrix);
        matrix.postScale(distance / oldDistance, distance / oldDistance, midPoint.x, midPoint.y);
        matrix.postRotate(rotation - oldRotation, midPoint.x, midPoint.y);
        invalidate();
    }

    private void keepInside(Sticker sticker) {
        PointF center = sticker.getMappedCenter();
        float dx = Math.max(0, Math.min(getWidth(), center.x)) - center.x;
        float dy = Math.max(0, Math.min(getHeight(), center.y)) - center.y;
        sticker.getMatrix().postTranslate(dx, dy);
    }

    private BitmapStickerIcon findIcon(float x, float y) {
        Sticker sticker = currentSticker;
        if (sticker == null || sticker.isHide() || !stickers.contains(sticker)) return null;
        PointF[] corners = corners(sticker);
        for (BitmapStickerIcon icon : icons) {
            PointF at = corners[icon.getGravity() & 3];
            // The touch area is a little larger than the icon.
            if (distance(at.x, at.y, x, y) <= iconRadius * 1.5f) return icon;
        }
        return null;
    }

    private Sticker findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            Sticker sticker = stickers.get(i);
            if (!sticker.isHide() && sticker.contains(x, y)) return sticker;
        }
        return null;
    }

    /** The sticker's corners on the view: top left, top right, bottom left, bottom right. */
    private static PointF[] corners(Sticker sticker) {
        return new PointF[]{sticker.mapPoint(0, 0), sticker.mapPoint(sticker.getWidth(), 0),
                sticker.mapPoint(0, sticker.getHeight()), sticker.mapPoint(sticker.getWidth(), sticker.getHeight())};
    }

    /** Keeps the state after a change, dropping the states that redo could have brought back. */
    private void record() {
        while (history.size() > historyIndex + 1) history.remove(history.size() - 1);
        List<Layer> state = new ArrayList<>();
        for (Sticker sticker : stickers) state.add(new Layer(sticker));
        history.add(state);
        historyIndex = history.size() - 1;
        onHistoryChanged();
    }

    private void restore(List<Layer> state) {
        stickers.clear();
        for (Layer layer : state) {
            layer.sticker.getMatrix().set(layer.matrix);
            layer.sticker.setFlipped(layer.flipped);
            stickers.add(layer.sticker);
        }
        if (!stickers.contains(currentSticker)) currentSticker = null;
    }

    private void onHistoryChanged() {
        if (resetLabel) resetLabels();
        if (onStickerOperationListener != null) {
            onStickerOperationListener.onListStickerSizeChanged(stickers.size());
            onStickerOperationListener.onStickerCanUndo(historyIndex > 0);
            onStickerOperationListener.onStickerCanRedo(historyIndex < history.size() - 1);
        }
        invalidate();
    }

    private void resetLabels() {
        for (int i = 0; i < stickers.size(); i++) stickers.get(i).setLabel("Layer " + (i + 1));
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x2 - x1, y2 - y1);
    }

    private static float rotation(float x1, float y1, float x2, float y2) {
        return (float) Math.toDegrees(Math.atan2(y2 - y1, x2 - x1));
    }
}
