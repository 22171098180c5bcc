package com.cmcc.andedu_phone.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.cmcc.andedu_phone.databinding.VersionUpdateDialogFragmentBinding;

/**
 * Tells the user a new version exists. The update button calls OnUpdateListener; a forced update
 * has no close button and cannot be cancelled, otherwise closing calls OnCancelListener.
 */
public class VersionUpdateDialogFragment extends DialogFragment {

    public interface OnUpdateListener {
        void onUpdateClick();
    }

    public interface OnCancelListener {
        void onCancelClick();
    }

    private final OnUpdateListener onUpdateListener;
    private final boolean force;
    private OnCancelListener onCancelListener;

    public VersionUpdateDialogFragment(OnUpdateListener onUpdateListener, boolean force) {
        this.onUpdateListener = onUpdateListener;
        this.force = force;
        setCancelable(!force);
    }

    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        VersionUpdateDialogFragmentBinding binding = VersionUpdateDialogFragmentBinding.inflate(inflater, container, false);
        binding.versionDialogCancel.setVisibility(force ? View.GONE : View.VISIBLE);
        ((View) binding.versionDialogCancel.getParent()).setVisibility(binding.versionDialogCancel.getVisibility());
        binding.versionDialogCancel.setOnClickListener(v -> {
            dismiss();
            if (onCancelListener != null) {
                onCancelListener.onCancelClick();
            }
        });
        binding.versionDialogUpdate.setOnClickListener(v -> {
            if (!force) {
                dismiss();
            }
            if (onUpdateListener != null) {
                onUpdateListener.onUpdateClick();
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (onCancelListener != null) {
            onCancelListener.onCancelClick();
        }
    }
}
