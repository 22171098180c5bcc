// Stand-in for OkGo 3.x (com.lzy.okgo): the saved upload tasks, kept in memory.
package com.lzy.okgo.db;

import com.lzy.okgo.model.Progress;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class UploadManager {
    private static final UploadManager INSTANCE = new UploadManager();
    private final LinkedHashMap<String, Progress> saved = new LinkedHashMap<>();

    public static UploadManager getInstance() {
        return INSTANCE;
    }

    public synchronized List<Progress> getAll() {
        return new ArrayList<>(saved.values());
    }

    public synchronized void replace(Progress progress) {
        saved.put(progress.tag, progress);
    }

    public synchronized void delete(String tag) {
        saved.remove(tag);
    }
}
