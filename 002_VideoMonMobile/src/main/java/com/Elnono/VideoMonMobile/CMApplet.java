/*
 * Class with an empty start method, so calling it has no effect.
 */
package com.Elnono.VideoMonMobile;

public class CMApplet{
    public void start() {
    }
}
