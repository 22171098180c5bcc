/*
 * Records a target string and where it sits in a larger text, as start and end offsets that
 * default to -1 when not known.
 */
package com.cmcc.andedu_phone.bean.message;

import java.io.Serializable;

/**
 * Description: 文字表情的成员
 */
public class PopupTextBean implements Serializable {

    public PopupTextBean(String target) {
        super();
        this.mTarget = target;
    }

    public PopupTextBean(String target, int startIndex) {
        super();
        this.mTarget = target;
        this.mStartIndex = startIndex;
        // End is derived only for a known start. For example, target "abc" at start 4 gives end 4
        // + 3 = 7.
        if (-1 != startIndex)
            this.mEndIndex = startIndex + target.length();
    }

    public PopupTextBean(String target, int startIndex, int endIndex) {
        super();
        this.mTarget = target;
        this.mStartIndex = startIndex;
        this.mEndIndex = endIndex;
    }

    public String mTarget;
    public int mStartIndex = -1;
    public int mEndIndex = -1;
}
