/*
 * Declares a class whose public methods cover visibility, warnings, shutdown, window opening and
 * closing, selection and popups. Every method body is empty, so calling any of them has no effect.
 */
package com.Elnono.VideoMonMobile;

public class VideoMonMobile {

    public void setVisible(boolean visible) {
    }

    public void warn(String s) {
    }

    public void selectShutdown() {
    }

    public void shutdown() {
    }

    public void selectIKernelShutdown() {
    }

    public void closeSinWindow() {
    }

    public void openSinWindow() {
    }

    public void selectSinMonitoring() {
    }

    public void selectEditSinotico() {
    }

    public void selectIKernelConf() {
    }

    public void selectVarInsp() {
    }
    
    public void displayPopup(String title) {
    }
    
}
