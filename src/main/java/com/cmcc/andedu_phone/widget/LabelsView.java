package com.cmcc.andedu_phone.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.List;

/**
 * A LabelsView2 of plain text labels that hands its texts back as a list.
 */
public class LabelsView extends LabelsView2 {

    public LabelsView(Context context) {
        super(context);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** A copy of the label texts, which the caller may change. */
    public List<String> getLabels() {
        List<String> labels = new ArrayList<>();
        for (Object data : getLabelData()) {
            labels.add(String.valueOf(data));
        }
        return labels;
    }
}
