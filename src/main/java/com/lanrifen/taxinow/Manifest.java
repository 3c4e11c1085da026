package com.lanrifen.taxinow;

public final class Manifest {
    public static final class permission {
        /**
         * Permission name for cloud-to-device messages. Its package prefix differs from
         * com.lanrifen.taxinow.
         */
        public static final String C2D_MESSAGE="com.test.gac.permission.C2D_MESSAGE";
    }
}
