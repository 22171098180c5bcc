// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): hears the end of playback.
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {
    void onAutoComplete(String url, Object... objects);
}
