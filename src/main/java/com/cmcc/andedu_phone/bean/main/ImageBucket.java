/*
 * Plain album holder; count starts at 0 and is not computed from imageList.
 */
package com.cmcc.andedu_phone.bean.main;

import java.io.Serializable;
import java.util.List;

/**
 * 封装一个相册，包括名字、图片列表和数量
 *
 */
public class ImageBucket implements Serializable {
	public int count = 0;
	public String bucketName;
	public List<ImageItem> imageList;
}
