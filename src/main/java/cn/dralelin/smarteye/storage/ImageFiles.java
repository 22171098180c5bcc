package cn.dralelin.smarteye.storage;

import cn.dralelin.smarteye.file.EyeFiles;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Where question photos (ques_imgs) and their work files (cache) go, in the files directory.
 */
public class ImageFiles {

	public static File getImageFile(String name) {
		return new File(EyeFiles.createDir("ques_imgs"), name + ".jpg");
	}

	public static File getCacheFile(String name) {
		return new File(EyeFiles.createDir("cache"), name);
	}

	public static void copy(File from, File to) throws IOException {
		try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
			byte[] buf = new byte[8192];
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
			}
		}
	}
}
