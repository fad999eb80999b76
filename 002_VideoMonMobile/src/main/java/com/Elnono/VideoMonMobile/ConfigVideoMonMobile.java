/*
 * The constructor and all window methods are empty, so calling them has no effect.
 */
package com.Elnono.VideoMonMobile;

public class ConfigVideoMonMobile {

    public ConfigVideoMonMobile() {
    }

    public void prepareWindow() {
    }

    public void selectConfirm() {
    }

    public void setVisible(int visi) {
    }
}
