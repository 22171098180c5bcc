package cn.dralelin.smarteye.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import cn.dralelin.smarteye.storage.ImageFiles;
import cn.dralelin.smarteye.ui.activity.TakePhotoGuider;
import cn.dralelin.smarteye.ui.view.camera.CameraCallback;
import cn.dralelin.smarteye.ui.view.camera.CameraListener;
import cn.dralelin.smarteye.ui.view.camera.CameraView;
import cn.dralelin.smarteye.ui.view.camera.CaptureListener;

/**
 * Camera screen of the photo question: the preview (tap it or the shutter to shoot), the shooting
 * guide and a gallery pick, which the host activity receives as request 1002.
 */
public class SmartCameraFragment extends Fragment implements CameraCallback, CaptureListener {
	private int formType = 1;
	private CameraListener listener;
	private CameraView cameraView;

	public void setFormType(int formType) {
		this.formType = formType;
	}

	public void setListener(CameraListener listener) {
		this.listener = listener;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		FrameLayout root = new FrameLayout(getActivity());
		cameraView = new CameraView(getActivity());
		cameraView.addView(new SurfaceView(getActivity()));
		root.addView(cameraView);

		LinearLayout bar = new LinearLayout(getActivity());
		bar.setGravity(Gravity.CENTER);
		bar.addView(button("相册", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getActivity().startActivityForResult(
						new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1002);
			}
		}));
		bar.addView(button("拍照", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cameraView.performClick();
			}
		}));
		bar.addView(button("拍题教程", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				startActivity(TakePhotoGuider.createIntent(getActivity(), formType));
			}
		}));
		root.addView(bar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

		cameraView.init(getActivity(), getArguments(), this);
		cameraView.setCaptureCallback(this);
		cameraView.setSavePhotoUri(Uri.fromFile(ImageFiles.getCacheFile("photo.jpg")));
		return root;
	}

	private Button button(String text, View.OnClickListener onClick) {
		Button button = new Button(getActivity());
		button.setText(text);
		button.setOnClickListener(onClick);
		return button;
	}

	@Override
	public void onResume() {
		super.onResume();
		cameraView.resume();
	}

	@Override
	public void onPause() {
		cameraView.pause();
		super.onPause();
	}

	@Override
	public void onCaptured(Uri uri) {
		if (listener != null) {
			listener.onPhotoTaken(uri);
		}
	}

	@Override
	public void onCameraError() {
		Toast.makeText(getActivity(), "无法使用相机，请从相册选图", Toast.LENGTH_SHORT).show();
	}
}
