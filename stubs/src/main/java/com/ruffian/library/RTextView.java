// Stand-in for ruffian's RTextView (library not available here): a TextView with a rounded
// GradientDrawable background (fill, border, corner radius) and text colours for the normal,
// disabled ("unable") and selected states, set from XML attributes or the three setters the app
// calls.
package com.ruffian.library;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Each setter stores one value and rebuilds the whole background or text colour list. Unset unable
 * or selected colours fall back to the normal ones. The unable state is listed first, so a view
 * that is both disabled and selected takes the unable colours.
 */
public class RTextView extends AppCompatTextView {

    private static final int[] STATE_UNABLE = {-android.R.attr.state_enabled};
    private static final int[] STATE_SELECTED = {android.R.attr.state_selected};
    private static final int[] STATE_NORMAL = {};

    // Background and border; null = not set.
    private Integer bgNormal, bgUnable, bgSelected;
    private Integer borderNormal, borderUnable, borderSelected;
    private int borderWidth;
    private float cornerRadius;
    // Text colours; null = not set.
    private Integer textNormal, textUnable, textSelected;

    public RTextView(Context context) {
        this(context, null);
    }

    public RTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public RTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RTextView);
            bgNormal = color(a, R.styleable.RTextView_background_normal);
            bgUnable = color(a, R.styleable.RTextView_background_unable);
            bgSelected = color(a, R.styleable.RTextView_background_selected);
            borderNormal = color(a, R.styleable.RTextView_border_color_normal);
            borderUnable = color(a, R.styleable.RTextView_border_color_unable);
            borderSelected = color(a, R.styleable.RTextView_border_color_selected);
            borderWidth = a.getDimensionPixelSize(R.styleable.RTextView_border_width_normal, 0);
            cornerRadius = a.getDimension(R.styleable.RTextView_corner_radius, 0f);
            textNormal = color(a, R.styleable.RTextView_text_color_normal);
            textUnable = color(a, R.styleable.RTextView_text_color_unable);
            textSelected = color(a, R.styleable.RTextView_text_color_selected);
            a.recycle();
        }
        applyBackground();
        applyTextColor();
    }

    private static Integer color(TypedArray a, int index) {
        return a.hasValue(index) ? a.getColor(index, 0) : null;
    }

    public RTextView setBackgroundColorNormal(int color) {
        bgNormal = color;
        applyBackground();
        return this;
    }

    public RTextView setBorderColorNormal(int color) {
        borderNormal = color;
        applyBackground();
        return this;
    }

    public RTextView setTextColorNormal(int color) {
        textNormal = color;
        applyTextColor();
        return this;
    }

    public RTextView setCornerRadius(float radius) {
        cornerRadius = radius;
        applyBackground();
        return this;
    }

    /** Only touches the background when one of the R attributes/setters was used. */
    private void applyBackground() {
        boolean any = bgNormal != null || bgUnable != null || bgSelected != null
                || borderNormal != null || borderUnable != null || borderSelected != null
                || borderWidth > 0 || cornerRadius > 0;
        if (!any) {
            return;
        }
        GradientDrawable normal = shape(bgNormal, borderNormal);
        if (bgUnable == null && borderUnable == null && bgSelected == null && borderSelected == null) {
            setBackground(normal);
            return;
        }
        StateListDrawable states = new StateListDrawable();
        if (bgUnable != null || borderUnable != null) {
            states.addState(STATE_UNABLE, shape(or(bgUnable, bgNormal), or(borderUnable, borderNormal)));
        }
        if (bgSelected != null || borderSelected != null) {
            states.addState(STATE_SELECTED,
                    shape(or(bgSelected, bgNormal), or(borderSelected, borderNormal)));
        }
        states.addState(STATE_NORMAL, normal);
        setBackground(states);
    }

    private GradientDrawable shape(Integer fill, Integer border) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.RECTANGLE);
        d.setCornerRadius(cornerRadius);
        d.setColor(fill != null ? fill : 0);
        if (border != null && borderWidth > 0) {
            d.setStroke(borderWidth, border);
        }
        return d;
    }

    /** Only touches the text colour when one of the R text colours was set. */
    private void applyTextColor() {
        if (textNormal == null && textUnable == null && textSelected == null) {
            return;
        }
        int normal = textNormal != null ? textNormal : getCurrentTextColor();
        int unable = textUnable != null ? textUnable : normal;
        int selected = textSelected != null ? textSelected : normal;
        setTextColor(new ColorStateList(
                new int[][] {STATE_UNABLE, STATE_SELECTED, STATE_NORMAL},
                new int[] {unable, selected, normal}));
    }

    private static Integer or(Integer value, Integer fallback) {
        return value != null ? value : fallback;
    }
}
