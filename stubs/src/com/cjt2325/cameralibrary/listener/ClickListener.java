// Stand-in for CameraLibrary (com.cjt2325.cameralibrary): a click on the camera view's back button.
package com.cjt2325.cameralibrary.listener;

public interface ClickListener {
    void onClick();
}
