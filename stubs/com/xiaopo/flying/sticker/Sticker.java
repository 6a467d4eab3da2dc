// Stand-in for the sticker-view library's Sticker (com.xiaopo.flying.sticker): one layer of a StickerView.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * One layer of a {@link StickerView}: content of {@link #getWidth()} x {@link #getHeight()} in its own
 * coordinates, placed on the view by its matrix.
 */
public abstract class Sticker {
    /** What a layer shows; the meme and sticker editors sort their parts by it. */
    public enum Type { FACE, BODY, GLASS, HAT, SCARF, ACCESSORY, DECORATION, NECKLACE, TEXT }

    private static int nextId = 1;

    private final int id = nextId++;
    private final Matrix matrix = new Matrix();
    private Type type;
    private String label = "";
    private boolean hide;
    private boolean flipped;

    protected Sticker(Type type) {
        this.type = type;
    }

    public abstract void draw(Canvas canvas);

    public abstract int getWidth();

    public abstract int getHeight();

    public int getId() {
        return id;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    void setLabel(String label) {
        this.label = label;
    }

    public boolean isHide() {
        return hide;
    }

    /** A hidden layer is neither drawn nor touched; the view must be invalidated after. */
    public void setHide(boolean hide) {
        this.hide = hide;
    }

    boolean isFlipped() {
        return flipped;
    }

    void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }

    /** Moves the canvas into the sticker's own coordinates, mirrored when the sticker is flipped. */
    protected void transform(Canvas canvas) {
        canvas.concat(matrix);
        if (flipped) canvas.scale(-1, 1, getWidth() / 2f, getHeight() / 2f);
    }

    Matrix getMatrix() {
        return matrix;
    }

    /** The point of the view that the given point of the sticker's own coordinates lands on. */
    PointF mapPoint(float x, float y) {
        float[] point = {x, y};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    PointF getMappedCenter() {
        return mapPoint(getWidth() / 2f, getHeight() / 2f);
    }

    /** Whether the view point (x, y) falls on the sticker's rectangle. */
    boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) return false;
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}
