/*
 * Declares a DLNA manager contract that exposes the Cling registry and takes the UPnP service and
 * device manager it relies on.
 */
package com.cmcc.andedu_phone.dlna.service.manager;

import com.cmcc.andedu_phone.dlna.service.ClingUpnpService;

import org.fourthline.cling.registry.Registry;

public interface IClingManager extends IDLNAManager{
    Registry getRegistry();

    void setUpnpService(ClingUpnpService upnpService);

    void setDeviceManager(IDeviceManager deviceManager);
}
