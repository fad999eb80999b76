/*
 * The constructor and every method have empty bodies, so prepareWindow, setVisible or selectClose
 * return without effect or any state change.
 */
package com.Elnono.VideoMonMobile;

public class Cameras {

    /** Construtor padrao, vazio
     */
    public Cameras()
    {
    }

    public void prepareWindow(String message) {
    }

    /**
     * @param visibility Valor para definir visibilidade da janela (true/false)
     */
    public void setVisible(boolean visibility) {
    }

    public void selectClose() {
    }
}
