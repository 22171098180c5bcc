// Stand-in for the Gensee live SDK (com.gensee.common): the kind of live room.
package com.gensee.common;

public enum ServiceType {
    WEBCAST, TRAINING
}
