/*
 * Stand-in for the ACProgressFlower spinner library, which no registry serves: only what this app
 * calls.
 */
package cc.cloudist.acplibrary;

public class ACProgressConstant {
    public static final int DIRECT_CLOCKWISE = 0;
}
