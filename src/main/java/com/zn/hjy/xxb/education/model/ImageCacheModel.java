/*
 * Empty class with no fields or methods, so it carries no data.
 */
package com.zn.hjy.xxb.education.model;

public class ImageCacheModel {
}
