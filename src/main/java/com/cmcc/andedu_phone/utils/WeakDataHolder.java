package com.cmcc.andedu_phone.utils;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Hands large objects between screens by key without putting them into an Intent. Values are held
 * weakly: they live only while the screens that made them still reference them.
 */
public class WeakDataHolder {

    private static final WeakDataHolder instance = new WeakDataHolder();

    private final Map<String, WeakReference<Object>> map = new HashMap<>();

    public static WeakDataHolder getInstance() {
        return instance;
    }

    public synchronized void saveData(String id, Object object) {
        map.put(id, new WeakReference<>(object));
    }

    /**
     * null when nothing was saved under id or the value is gone.
     */
    public synchronized Object getData(String id) {
        WeakReference<Object> reference = map.get(id);
        return reference == null ? null : reference.get();
    }
}
