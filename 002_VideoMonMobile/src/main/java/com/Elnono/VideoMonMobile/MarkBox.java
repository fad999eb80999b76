/*
 * The mouse-drag and mark-editing methods all have empty bodies and no effect.
 */
package com.Elnono.VideoMonMobile;

public class MarkBox {

    public void mouseDragged()
    {
    }

    public void enableEditMark()
    {
    }

    public void mouseReleased()
    {
    }

}
