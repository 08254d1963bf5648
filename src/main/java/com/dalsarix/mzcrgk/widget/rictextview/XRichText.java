/*
 * Renders HTML into a TextView. Renderer parses it with HtmlCompat and wraps each img in an
 * ImageDrawable that holds a grey placeholder, then starts a Glide load whose result swaps in the
 * bitmap and sets the text again. text() then adds a ClickableSpan over each image span and
 * replaces each URLSpan with one that asks the Callback first. A generation counter ties every
 * load to the render that started it, so text() can be called again while images are still
 * loading.
 */
package com.dalsarix.mzcrgk.widget.rictextview;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * TextView that shows HTML with images: {@code xrt.callback(cb).text(html)}. Images load with
 * Glide; each shows a grey placeholder until it arrives, then the text is laid out again. Image
 * taps go to {@link Callback#onImageClick}, link taps to {@link Callback#onLinkClick} (returning
 * false opens the link). Text without any tag is shown as plain text, keeping its line breaks.
 */
public class XRichText extends AppCompatTextView implements RichTextImages {

    /**
     * One Renderer per view, so repeated text() calls on this view share its generation counter.
     */
    private final Renderer mRenderer = new Renderer(this);
    /**
     * May be null; every use checks it, so without one images and links still render, image taps
     * do nothing and links open directly.
     */
    private Callback mCallback;

    public XRichText(Context context) {
        this(context, null);
    }

    public XRichText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public XRichText callback(Callback callback) {
        mCallback = callback;
        return this;
    }

    public void text(String html) {
        // The fixer builds one holder per image and lets onFix change its style, which stays
        // CENTER unless set. It returns the ordinal, which ImageDrawable reads as its style
        // number.
        SpannableStringBuilder text = mRenderer.render(html, (source, position) -> {
            ImageHolder holder = new ImageHolder(source, position);
            if (mCallback != null) {
                mCallback.onFix(holder);
            }
            return holder.getStyle().ordinal();
        });
        // One url list is shared by every image span, so a tap passes the whole list plus the
        // index of the tapped image in text order.
        final List<String> urls = new ArrayList<>();
        ImageSpan[] images = Renderer.imageSpans(text);
        for (ImageSpan image : images) {
            urls.add(Renderer.normalize(image.getSource()));
        }
        for (int i = 0; i < images.length; i++) {
            // Copied into a final local so each anonymous span keeps its own index.
            final int position = i;
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (mCallback != null) {
                        mCallback.onImageClick(urls, position);
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // no underline or link colour on images
                }
            }, text.getSpanStart(images[i]), text.getSpanEnd(images[i]), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        for (URLSpan link : links) {
            int start = text.getSpanStart(link);
            int end = text.getSpanEnd(link);
            // The original span is removed and a subclass is set over the same range, so a click
            // reaches the callback before the default handling.
            text.removeSpan(link);
            text.setSpan(new URLSpan(link.getURL()) {
                @Override
                public void onClick(View widget) {
                    // A true result ends the click; otherwise URLSpan's own onClick opens the URL
                    // with a view intent.
                    if (mCallback != null && mCallback.onLinkClick(getURL())) {
                        return;
                    }
                    try {
                        super.onClick(widget);
                    } catch (ActivityNotFoundException ignored) {
                        // no app to open the link
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod is what sends taps to ClickableSpan and URLSpan. It is set only when
        // the text has either, so plain text keeps the view's default touch handling.
        if (images.length > 0 || links.length > 0) {
            setMovementMethod(LinkMovementMethod.getInstance());
        }
        setText(text);
    }

    public interface Callback {
        /**
         * Called for each image before it loads; set its style on the holder.
         */
        void onFix(ImageHolder holder);

        void onImageClick(List<String> urls, int position);

        /**
         * @return true if the link was handled, false to open it
         */
        boolean onLinkClick(String url);
    }

    /**
     * Turns HTML into text with image drawables for a TextView (shared with CheckRichText).
     * Style numbers: 0 left, 1 center, 2 right.
     */
    static final class Renderer {

        interface StyleFixer {
            int fix(String source, int position);
        }

        private final TextView mView;
        /*Counts renders, so an image of an older text does not reset the current one*/
        private int mGeneration;

        Renderer(TextView view) {
            mView = view;
        }

        SpannableStringBuilder render(String html, final StyleFixer fixer) {
            // The generation is bumped before anything else, even for plain text, so loads started
            // by an earlier call are dropped once this one begins.
            final int generation = ++mGeneration;
            if (html == null) {
                html = "";
            }
            // Without '<' or '&' there is nothing for the parser to do, and returning the raw
            // string keeps newlines that fromHtml would fold into spaces.
            if (!html.contains("<") && !html.contains("&")) {
                return new SpannableStringBuilder(html);
            }
            // The image getter runs once per img tag during parsing. The array lets the lambda
            // count them, giving the fixer positions 0, 1, 2 and so on.
            final int[] count = {0};
            Spanned spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY,
                    source -> loadImage(normalize(source), fixer.fix(normalize(source), count[0]++), generation), null);
            SpannableStringBuilder text = new SpannableStringBuilder(spanned);
            // Paragraphs leave trailing line breaks
            int end = text.length();
            // Walks back past any trailing whitespace; text made only of whitespace ends up empty.
            while (end > 0 && Character.isWhitespace(text.charAt(end - 1))) {
                end--;
            }
            text.delete(end, text.length());
            return text;
        }

        private Drawable loadImage(String source, int style, final int generation) {
            // The wrapper is returned at once so the parser can place it, and the Glide target
            // later replaces its content.
            final ImageDrawable drawable = new ImageDrawable(style);
            int size = dp(40);
            ColorDrawable placeholder = new ColorDrawable(0xFFEEEEEE);
            placeholder.setBounds(0, 0, size, size);
            drawable.setInner(placeholder, maxWidth());
            // The application context ties the request to the app's lifecycle rather than to an
            // activity.
            Glide.with(mView.getContext().getApplicationContext())
                    .asBitmap()
                    .load(source)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // A load from an earlier render is ignored, since its drawable is no
                            // longer part of the shown text.
                            if (generation != mGeneration) {
                                return;
                            }
                            int maxWidth = maxWidth();
                            // HTML sizes are in CSS pixels, shown here as dp, at most the text width
                            float density = mView.getResources().getDisplayMetrics().density;
                            // Example: a 500x300 bitmap at density 3 becomes 1500x900. With
                            // maxWidth 1000, height becomes round(900*1000/1500) = 600 and width
                            // 1000.
                            int width = Math.round(resource.getWidth() * density);
                            int height = Math.round(resource.getHeight() * density);
                            if (width > maxWidth) {
                                height = Math.round(height * (float) maxWidth / width);
                                width = maxWidth;
                            }
                            BitmapDrawable image = new BitmapDrawable(mView.getResources(), resource);
                            image.setBounds(0, 0, width, height);
                            drawable.setInner(image, maxWidth);
                            // The line heights follow the new bounds only after a new layout
                            mView.setText(mView.getText());
                            mView.invalidate();
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
            return drawable;
        }

        /**
         * Before the first layout getWidth() is 0, so the screen width minus 32dp is used instead.
         * For example, 1080px at density 3 gives 1080-96 = 984, minus the paddings. The result
         * never drops below 40dp.
         */
        private int maxWidth() {
            int width = mView.getWidth();
            if (width <= 0) {
                width = mView.getResources().getDisplayMetrics().widthPixels - dp(32);
            }
            return Math.max(dp(40), width - mView.getCompoundPaddingLeft() - mView.getCompoundPaddingRight());
        }

        private int dp(int value) {
            // Example: density 2.625 turns 40dp into 105px.
            return Math.round(value * mView.getResources().getDisplayMetrics().density);
        }

        static String normalize(String source) {
            if (source != null && source.startsWith("//")) {
                return "https:" + source;
            }
            return source;
        }

        static ImageSpan[] imageSpans(Spanned text) {
            // getSpans does not promise positional order, so the spans are sorted by start so that
            // indexes follow reading order.
            ImageSpan[] images = text.getSpans(0, text.length(), ImageSpan.class);
            Arrays.sort(images, (a, b) -> text.getSpanStart(a) - text.getSpanStart(b));
            return images;
        }
    }

    /**
     * Holds the placeholder, then the loaded image; a large image is placed left, centred or right
     * on a line of its own.
     */
    static final class ImageDrawable extends Drawable {
        /**
         * Style number from the fixer: 0 left, 1 center, 2 right; any other value draws at the
         * left edge.
         */
        private final int mStyle;
        private Drawable mInner;

        ImageDrawable(int style) {
            mStyle = style;
        }

        void setInner(Drawable inner, int maxWidth) {
            mInner = inner;
            int width = inner.getBounds().width();
            int height = inner.getBounds().height();
            // Example: with maxWidth 1000, a 600-wide image is large and, unless left, gets
            // 1000-wide bounds. A 400-wide one keeps 400 and stays inline. Left-style images keep
            // their own width.
            boolean large = width > maxWidth / 2;
            setBounds(0, 0, large && mStyle != 0 ? maxWidth : width, height);
            invalidateSelf();
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (mInner == null) {
                return;
            }
            int dx = 0;
            // free is the empty width beside the image; it is 0 for inline images. Example: 1000
            // bounds, 600 image, center gives dx 200.
            int free = getBounds().width() - mInner.getBounds().width();
            if (mStyle == 1) {
                dx = free / 2;
            } else if (mStyle == 2) {
                dx = free;
            }
            canvas.save();
            canvas.translate(getBounds().left + dx, getBounds().top);
            mInner.draw(canvas);
            canvas.restore();
        }

        @Override
        public void setAlpha(int alpha) {
            if (mInner != null) {
                mInner.setAlpha(alpha);
            }
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
            if (mInner != null) {
                mInner.setColorFilter(colorFilter);
            }
        }

        @Override
        public int getOpacity() {
            // Reported as translucent because the inner drawable may not cover the whole bounds.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
