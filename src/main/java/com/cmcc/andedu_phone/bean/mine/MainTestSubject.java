/*
 * Holds a numeric id and a name with an isChoose selection flag that callers can toggle through
 * setIsChoose.
 */
package com.cmcc.andedu_phone.bean.mine;

public class MainTestSubject {

    private long id;
    private String name;
    private boolean isChoose;

    /**
     * Leaves isChoose at false.
     */
    public MainTestSubject(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public MainTestSubject(long id, String name, boolean isChoose) {
        this.id = id;
        this.name = name;
        this.isChoose = isChoose;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setIsChoose(boolean isChoose) {
        this.isChoose = isChoose;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * isChoose is left out, so two objects differing only in that flag print the same text.
     */
    @Override
    public String toString() {
        return "MainTestSubject{" +
                "id=" + id +
                ", name='" + name + '\'' +
                '}';
    }
}
