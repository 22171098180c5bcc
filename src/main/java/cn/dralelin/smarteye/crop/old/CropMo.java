package cn.dralelin.smarteye.crop.old;

/**
 * State of one crop: the photo, its turns and the highlight colour.
 */
public class CropMo {
	public String photoUri;
	public float angle;
	// 0, -90, -180 or -270
	public int rotation;
	public int highlightStyle = 0xFF2DB7F5;
}
