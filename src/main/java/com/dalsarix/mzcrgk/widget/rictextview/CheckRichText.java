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
public class CheckRichText extends AppCompatCheckBox implements RichTextImages {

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
}
