package com.cmcc.andedu_phone.bean.a2_discovrey.resource;

public class Fruit {

    private String name;

    public Fruit(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
