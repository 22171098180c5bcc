// Stand-in for Cling (org.fourthline.cling): the UPnP device registry, only named as a type.
package org.fourthline.cling.registry;

public interface Registry {
}
