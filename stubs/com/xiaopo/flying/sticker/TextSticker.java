// Stand-in for the sticker-view library's TextSticker (com.xiaopo.flying.sticker): a layer showing text.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/** Centred text in one colour; {@link #resizeText()} fits the sticker to the text after a change. */
public class TextSticker extends Sticker {
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final int padding;
    private String text;
    private StaticLayout layout;
    private int width;
    private int height;

    public TextSticker(Context context) {
        super(Type.TEXT);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32,
                context.getResources().getDisplayMetrics()));
        paint.setColor(Color.BLACK);
        padding = (int) (paint.getTextSize() / 4);
        resizeText();
    }

    public String getText() {
        return text;
    }

    /**
     * The library's setText and setTextColor return the sticker for chaining. In this stub both
     * return nothing.
     */
    public void setText(String text) {
        this.text = text;
    }

    public void setTextColor(int color) {
        paint.setColor(color);
    }

    /** Lays the text out again and sizes the sticker to it, keeping the sticker's centre where it was. */
    public void resizeText() {
        // The library's resizeText keeps the sticker's bounds and shrinks the text size until the
        // text fits. This one keeps the text size and sizes the sticker to the text.
        PointF oldCenter = getMappedCenter();
        String content = text == null ? "" : text;
        float textWidth = 0;
        for (String line : content.split("\n", -1)) {
            textWidth = Math.max(textWidth, Layout.getDesiredWidth(line, paint));
        }
        // An empty text keeps one character's width so the sticker can still be touched.
        int layoutWidth = (int) Math.ceil(Math.max(textWidth, paint.getTextSize()));
        layout = StaticLayout.Builder.obtain(content, 0, content.length(), paint, layoutWidth)
                .setAlignment(Layout.Alignment.ALIGN_CENTER).setIncludePad(false).build();
        width = layoutWidth + 2 * padding;
        height = layout.getHeight() + 2 * padding;
        if (oldCenter.x != 0 || oldCenter.y != 0) {
            PointF newCenter = getMappedCenter();
            getMatrix().postTranslate(oldCenter.x - newCenter.x, oldCenter.y - newCenter.y);
        }
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        transform(canvas);
        drawText(canvas);
        canvas.restore();
    }

    /** The text alone at the sticker's own size, unrotated (the layer list's thumbnail). */
    public Bitmap textAsBitmap() {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        drawText(new Canvas(bitmap));
        return bitmap;
    }

    private void drawText(Canvas canvas) {
        canvas.save();
        canvas.translate(padding, padding);
        layout.draw(canvas);
        canvas.restore();
    }
}
