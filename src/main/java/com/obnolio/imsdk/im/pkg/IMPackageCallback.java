/*
 * Callback for a sent package: either success with a result object, or a timeout.
 */
package com.obnolio.imsdk.im.pkg;

public interface IMPackageCallback {

    public void onSuccess(Object object);

    public void onTimeout();

}
