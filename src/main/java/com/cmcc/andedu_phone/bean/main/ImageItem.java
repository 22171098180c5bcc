/*
 * Plain image holder with public fields; nothing here changes isSelected from its starting false.
 */
package com.cmcc.andedu_phone.bean.main;

import java.io.Serializable;

/** 
 * 一个图片。缩略图+图片+路经+是否选中标记
 * 
 */
public class ImageItem implements Serializable {
	public String imageId;
	public String thumbnailPath;
	public String imagePath;
	public boolean isSelected = false; 
}
