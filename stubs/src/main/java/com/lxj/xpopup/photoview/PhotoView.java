// Stand-in for XPopup's PhotoView (library not available here): shows its picture as a plain
// ImageView, without pinch zoom; the app only builds it, loads a picture into it and listens for taps.
package com.lxj.xpopup.photoview;

import android.content.Context;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        super(context);
    }
}
