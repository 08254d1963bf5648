package com.dalsarix.mzcrgk.widget.rictextview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;

import java.util.List;

/**
 * CheckBox whose label is HTML with images (an answer option): {@code option.callback(cb).text(html)}.
 * Images load as in XRichText. A tap anywhere on the option toggles it, so images and links in an
 * option are not clickable on their own.
 */
public class CheckRichText extends AppCompatCheckBox {

    private final XRichText.Renderer mRenderer = new XRichText.Renderer(this);
    private CheckCallback mCallback;

    public CheckRichText(Context context) {
        this(context, null);
    }

    public CheckRichText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CheckRichText callback(CheckCallback callback) {
        mCallback = callback;
        return this;
    }

    public void text(String html) {
        setText(mRenderer.render(html, (source, position) -> {
            ImageHolder holder = new ImageHolder(source, position);
            if (mCallback != null) {
                mCallback.onFix(holder);
            }
            return holder.getStyle().ordinal();
        }));
    }

    public interface CheckCallback {
        /**
         * Called for each image before it loads; set its style on the holder.
         */
        void onFix(ImageHolder holder);

        void onImageClick(List<String> urls, int position);

        boolean onLinkClick(String url);
    }

    /**
     * Horizontal place of a large image (wider than half the text width); smaller images stay in
     * the line.
     */
    public enum Style {
        LEFT, CENTER, RIGHT
    }

    public static class ImageHolder {
        private final String source;
        private final int position;
        private Style style = Style.CENTER;

        public ImageHolder(String source, int position) {
            this.source = source;
            this.position = position;
        }

        public String getSource() {
            return source;
        }

        public int getPosition() {
            return position;
        }

        public Style getStyle() {
            return style;
        }

        public void setStyle(Style style) {
            this.style = style;
        }
    }
}
