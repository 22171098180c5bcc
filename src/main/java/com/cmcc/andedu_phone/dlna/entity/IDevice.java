package com.cmcc.andedu_phone.dlna.entity;

/**
 * A renderer found on the network, as the device manager holds it for projection.
 */
public interface IDevice {
}
