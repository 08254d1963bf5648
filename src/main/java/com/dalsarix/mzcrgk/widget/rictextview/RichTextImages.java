package com.dalsarix.mzcrgk.widget.rictextview;

/**
 * The image types XRichText and CheckRichText share; each names them as its own
 * ({@code XRichText.Style}, {@code CheckRichText.ImageHolder}).
 */
public interface RichTextImages {

    /**
     * Horizontal place of a large image (wider than half the text width); smaller images stay in
     * the line.
     */
    enum Style {
        LEFT, CENTER, RIGHT
    }

    class ImageHolder {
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
