/*
 * Plain holder for a server host, port number and service name.
 */
package com.zn.hjy.xxb.education.model;

public class PushServerResult {
    public String serverHost;
    public int serverPort;
    public String serviceName;
}
