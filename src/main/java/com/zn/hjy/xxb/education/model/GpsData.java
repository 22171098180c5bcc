/*
 * Location fix with double latitude, longitude and height, float speed and direct, and a string
 * time.
 */
package com.zn.hjy.xxb.education.model;

public class GpsData {
    public double latitude;
    public double longitude;
    public double high;
    public float speed;
    public float direct;
    public String GpsTime;
}
