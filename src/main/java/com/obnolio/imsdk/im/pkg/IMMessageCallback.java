/*
 * Package callback that holds a message id; onSuccess and onTimeout do nothing unless overridden.
 */
package com.obnolio.imsdk.im.pkg;

public class IMMessageCallback implements IMPackageCallback{
    public long msgId;

    public IMMessageCallback(long msgId) {
        this.msgId = msgId;
    }

    @Override
    public void onSuccess(Object object) {

    }

    @Override
    public void onTimeout() {

    }
}
