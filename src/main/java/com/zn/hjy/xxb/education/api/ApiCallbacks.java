package com.zn.hjy.xxb.education.api;

import com.zn.hjy.xxb.education.request.BaseRequest;

public class ApiCallbacks {

    /**
     * A request callback whose failure may be handled as onFailed or as onFailure.
     */
    public interface Callback extends BaseRequest.Callback {

        default void onFailed(Object error) {
        }

        @Override
        default void onFailure(Object error) {
            onFailed(error);
        }
    }
}
