package com.obnolio.imsdk.utils;

import java.util.Random;

public class IMMath {

    private static final Random RANDOM = new Random();

    /**
     * A positive random serial id; replies carry it back so IMService can match them.
     */
    public static int getRandomSequence() {
        return RANDOM.nextInt(Integer.MAX_VALUE - 1) + 1;
    }
}
