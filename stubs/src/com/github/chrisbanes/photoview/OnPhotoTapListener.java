// Stand-in for PhotoView 2.x (com.github.chrisbanes.photoview): hears a tap on the photo.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    /** x and y are the tap position as a fraction of the view's width and height. */
    void onPhotoTap(ImageView view, float x, float y);
}
