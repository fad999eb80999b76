/*
 * Declares a class whose four methods all have empty bodies.
 */
package com.Elnono.VideoMonMobile;

public class VarInspWindow {

    public void selectVar() {
    }

    public void setVisible(int index) {
    }

    public void redraw() {
    }

    public void selectCancel() {
    }
}
