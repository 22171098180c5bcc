/*
 * Declares custom permission name strings as constants in a nested permission class, so code can
 * refer to them without repeating the literals.
 */
package com.cmcc.andedu_phone;

public final class Manifest {
     public static final class permission {
         public static final String JPUSH_MESSAGE ="com.cmcc.andedu_phone.permission.JPUSH_MESSAGE";
         public static final String MM_MESSAGE = "com.zn.hjy.xxb.education.permission.MM_MESSAGE";
        public static final String MMOAUTH_CALLBACK = "com.zn.hjy.xxb.education.permission.MMOAUTH_CALLBACK";
     }
}
