package org.lwjgl.opengl;

/**
 * Stand-in for the host game's renderer: nothing is drawn.
 */
public class GL11 {

    public static void glColor4f(float red, float green, float blue, float alpha) {
    }
}
