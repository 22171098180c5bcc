/*
 * Declares device-manager operations: keeping, reading and clearing a selected device, registering
 * AV transport and rendering control with a context, and teardown.
 */
package com.cmcc.andedu_phone.dlna.service.manager;

import android.content.Context;

import com.cmcc.andedu_phone.dlna.entity.IDevice;

public interface IDeviceManager {
    void setSelectedDevice(IDevice device);

    IDevice getSelectedDevice();

    void cleanSelectedDevice();

    void registerAVTransport(Context context);

    void destroy();

    void registerRenderingControl(Context context);
}
