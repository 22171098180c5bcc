/*
 * Carries two counts, the total books and how many are chosen. Nothing checks that choiceNumber
 * stays within 0 to allNumber.
 */
package com.cmcc.andedu_phone.bean.mine;

/**
 * 课本个数总和事件和选择个数总和
 */

public class TeachBookNumberEvent {

    private int allNumber;//课本全部的值
    private int choiceNumber;//被选择的值

    public TeachBookNumberEvent(int allNumber, int choiceNumber) {
        this.allNumber = allNumber;
        this.choiceNumber = choiceNumber;
    }

    public int getAllNumber() {
        return allNumber;
    }

    public void setAllNumber(int allNumber) {
        this.allNumber = allNumber;
    }

    public int getChoiceNumber() {
        return choiceNumber;
    }

    public void setChoiceNumber(int choiceNumber) {
        this.choiceNumber = choiceNumber;
    }

    @Override
    public String toString() {
        // For allNumber 5 and choiceNumber 2 this returns TeachBookNumberEvent{allNumber=5,
        // choiceNumber=2}.
        return "TeachBookNumberEvent{" +
                "allNumber=" + allNumber +
                ", choiceNumber=" + choiceNumber +
                '}';
    }
}
