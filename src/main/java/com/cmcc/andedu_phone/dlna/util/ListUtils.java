/*
 * Offers one emptiness check that treats a null collection and a zero-size one alike.
 */
package com.cmcc.andedu_phone.dlna.util;

import java.util.Collection;

public class ListUtils {

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.size() == 0;
    }
}
