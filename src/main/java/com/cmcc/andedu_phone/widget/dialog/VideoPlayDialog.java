package com.cmcc.andedu_phone.widget.dialog;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.MediaController;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cmcc.andedu_phone.databinding.DialogPlayVideoBinding;

/**
 * Plays one video in a dialog of the given size and gravity, starting as soon as it is shown (so
 * the cover picture is not needed); a tap outside the player closes it.
 */
public class VideoPlayDialog extends DialogFragment {
    private final String title;
    private final String videoUrl;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;
    private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int gravity = Gravity.CENTER;

    public VideoPlayDialog(Context context, String videoPic, String title, String videoUrl) {
        this.title = title;
        this.videoUrl = videoUrl;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogPlayVideoBinding binding = DialogPlayVideoBinding.inflate(inflater, container, false);
        binding.gsyVv.setVisibility(View.GONE);
        binding.videoView.setMediaController(new MediaController(getContext()));
        binding.videoView.setVideoURI(Uri.parse(videoUrl));
        binding.videoView.setOnPreparedListener(mp -> binding.videoView.start());
        binding.getRoot().setOnClickListener(v -> dismiss());
        if (getDialog() != null && title != null && !title.isEmpty()) {
            getDialog().setTitle(title);
        }
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(width, height);
            window.setGravity(gravity);
        }
    }
}
