package com.cmcc.andedu_phone.widget.loopview;

/**
 * Told the index a LoopView settled on.
 */
public interface LoopListener {
    void onItemSelect(int item);
}
