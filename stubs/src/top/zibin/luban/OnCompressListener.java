// Stand-in for Luban 1.0.x (top.zibin.luban): hears an image compression.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
