package com.cmcc.andedu_phone.dlna.service.manager;

/**
 * Manager of DLNA device search and control; IClingManager is the Cling one.
 */
public interface IDLNAManager {
}
