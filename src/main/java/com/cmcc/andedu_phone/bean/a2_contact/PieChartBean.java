package com.cmcc.andedu_phone.bean.a2_contact;

/**
 * One sector of the attendance pie chart: its share in percent and its colour resource.
 */
public class PieChartBean {

    private String name;
    private float value;
    private int color;

    public PieChartBean(String name, float value, int color) {
        this.name = name;
        this.value = value;
        this.color = color;
    }

    public float getValue() {
        return value;
    }

    public int getColor() {
        return color;
    }
}
