/*
 * Pairs a Bitmap image with a ciphered_code string.
 */
package com.zn.hjy.xxb.education.model;

import android.graphics.Bitmap;

/**
 * 验证码对应的类
 */
public class VerifyCodeImageModel {
    
    public Bitmap image;
    public String ciphered_code;
    
    
}
