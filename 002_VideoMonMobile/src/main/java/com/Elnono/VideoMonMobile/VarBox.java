/*
 * Declares a class whose methods for position, parameters, mark visibility, mouse events,
 * dimension and variable editing all have empty bodies.
 */
package com.Elnono.VideoMonMobile;

public class VarBox {

    public void setPosition() {
    }

    public void setParameters() {
    }

    public void setMarksVisible(boolean visible) {
    }

    public void mouseDragged() {
    }

    public void mouseReleased() {
    }

    public void mouseClicked() {
    }

    public void setDimension() {
    }

    public void informMarkClicked() {
    }

    public void enableEditVar() {
    }

}
