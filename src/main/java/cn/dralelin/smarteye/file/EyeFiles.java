package cn.dralelin.smarteye.file;

import android.content.Context;

import com.zn.hjy.xxb.education.EDUApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * The module's folders in the app's files directory, and the device id kept in a file.
 */
public class EyeFiles {

	/**
	 * Makes (if needed) and returns the folder name in the files directory; EDUApplication.init
	 * must have run.
	 */
	public static File createDir(String name) {
		File dir = new File(EDUApplication.application.getFilesDir(), name);
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	public static void saveUUID(Context context, String uuid) {
		try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), "eye_uuid"))) {
			out.write((uuid == null ? "" : uuid).getBytes(StandardCharsets.UTF_8));
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * The stored id, or "" when none is stored.
	 */
	public static String readUUID(Context context) {
		File file = new File(context.getFilesDir(), "eye_uuid");
		if (!file.exists()) {
			return "";
		}
		try (FileInputStream in = new FileInputStream(file)) {
			byte[] data = new byte[(int) file.length()];
			int n = in.read(data);
			return new String(data, 0, Math.max(n, 0), StandardCharsets.UTF_8).trim();
		} catch (IOException e) {
			e.printStackTrace();
			return "";
		}
	}
}
