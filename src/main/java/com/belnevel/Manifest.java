/*
 * Holds one constant: the app's C2D_MESSAGE permission name string.
 */
package com.belnevel;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "net.hstory.app.permission.C2D_MESSAGE";
    }
}
