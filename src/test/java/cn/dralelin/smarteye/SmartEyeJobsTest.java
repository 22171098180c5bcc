package cn.dralelin.smarteye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.dralelin.smarteye.storage.ImageFiles;
import cn.dralelin.smarteye.ui.activity.TakePhotoGuider;
import cn.dralelin.smarteye.ui.fragment.SmartCameraFragment;
import cn.dralelin.smarteye.ui.fragment.SmartCropFragment;

import com.zn.hjy.xxb.education.EDUApplication;
import com.zn.hjy.xxb.education.QuestionDetailActivity;
import com.zn.hjy.xxb.education.R;
import com.zn.hjy.xxb.education.SmartCameraCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

/**
 * Photographing a question (SmartCameraCropActivity with the camera and crop fragments). The
 * emulated back camera takes empty pictures, so real photos come the other way the screen offers:
 * picked from the gallery.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SmartEyeJobsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        EDUApplication.init(app);
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** The camera screen's button with this text. */
    private static View button(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = button(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A page photo 700x500: left half red, right half blue. */
    private File photo() throws Exception {
        Bitmap page = Bitmap.createBitmap(700, 500, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.RED);
        canvas.clipRect(350, 0, 700, 500);
        canvas.drawColor(Color.BLUE);
        File file = new File(app.getCacheDir(), "page.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            page.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /** Picks the file from the gallery on the camera screen; returns the crop fragment shown. */
    private static SmartCropFragment pick(SmartCameraCropActivity screen, File file) {
        SmartCameraFragment camera = (SmartCameraFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fm_content);
        button(camera.getView(), "相册").performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        idle();
        return (SmartCropFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fm_content);
    }

    @Test
    public void aPickedPhotoIsCroppedTurnedAndSavedForTheQuestion() throws Exception {
        SmartCameraCropActivity screen = Robolectric.buildActivity(SmartCameraCropActivity.class).setup().get();
        SmartCropFragment crop = pick(screen, photo());
        // the crop starts centred, 6/7 of the width and 2/5 of the height
        assertEquals(new Rect(50, 150, 650, 350), crop.cropHighlight.getCropRect());

        // a quarter turn to the left: the blue right half is now on top
        crop.getView().findViewById(R.id.crop_image_rotate).performClick();
        idle();
        assertEquals(new Rect(36, 210, 464, 490), crop.cropHighlight.getCropRect());

        crop.getView().findViewById(R.id.crop_image_find_answer).performClick();
        for (int i = 0; i < 100 && !screen.isFinishing(); i++) {
            Thread.sleep(10);
            idle();
        }
        Intent ask = shadowOf(screen).getNextStartedActivity();
        assertEquals(QuestionDetailActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals(5, ask.getIntExtra("from", 0));
        File saved = new File(ask.getStringExtra("string"));
        assertEquals(ImageFiles.getImageFile(ask.getStringExtra("uuid") + "_normal"), saved);
        Bitmap question = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(428, question.getWidth());
        assertEquals(280, question.getHeight());
        assertTrue(Color.blue(question.getPixel(10, 10)) > 200 && Color.red(question.getPixel(10, 10)) < 60);
        assertTrue(Color.red(question.getPixel(10, 270)) > 200 && Color.blue(question.getPixel(10, 270)) < 60);
    }

    @Test
    public void aShotThatCannotBeReadOrIsRetakenGoesBackToTheCamera() throws Exception {
        SmartCameraCropActivity screen = Robolectric.buildActivity(SmartCameraCropActivity.class).setup().get();
        button(screen.getSupportFragmentManager().findFragmentById(R.id.fm_content).getView(), "拍照").performClick();
        idle();
        assertEquals("获取照片失败 请重试拍照", ShadowToast.getTextOfLatestToast());
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fm_content) instanceof SmartCameraFragment);

        SmartCropFragment crop = pick(screen, photo());
        crop.getView().findViewById(R.id.crop_image_retake).performClick();
        idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.fm_content) instanceof SmartCameraFragment);
    }

    @Test
    public void theShootingGuideOpensForTheFormTypeAndClosesOnATap() {
        Intent intent = new Intent().putExtra("FORM_TYPE", 2);
        SmartCameraCropActivity screen = Robolectric.buildActivity(SmartCameraCropActivity.class, intent).setup().get();
        View camera = screen.getSupportFragmentManager().findFragmentById(R.id.fm_content).getView();
        button(camera, "拍题教程").performClick();
        Intent guide = shadowOf(screen).getNextStartedActivity();
        assertEquals(TakePhotoGuider.class.getName(), guide.getComponent().getClassName());
        assertEquals(2, guide.getIntExtra("FORM_TYPE", 0));

        TakePhotoGuider guider = Robolectric.buildActivity(TakePhotoGuider.class, guide).setup().get();
        View photo = guider.findViewById(R.id.photo);
        assertNotNull(photo);
        photo.performClick();
        assertTrue(guider.isFinishing());
    }
}
