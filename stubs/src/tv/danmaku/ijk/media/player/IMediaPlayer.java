// Stand-in for ijkplayer (tv.danmaku.ijk.media.player): the player interface and its completion listener.
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }
}
