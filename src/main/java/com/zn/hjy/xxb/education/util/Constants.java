package com.zn.hjy.xxb.education.util;

/**
 * Intent extra keys shared by the image preview screens.
 */
public class Constants {
    public static final String IMAGE_PATH = "image_path";
    public static final String EXTRA_IMAGE_PATH = "extra_image_path";
}
