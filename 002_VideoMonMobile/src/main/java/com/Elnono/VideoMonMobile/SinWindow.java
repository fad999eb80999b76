/*
 * Methods for preparing, refreshing, redrawing and closing a sinótico window are all empty.
 * prepareSinotico ignores its File, and no state is kept.
 */
package com.Elnono.VideoMonMobile;

import java.io.File;

public class SinWindow {

    /**
     * @param sinFile arquivo de configuracao do sinotico (texto)
     */
    public void prepareSinotico(File sinFile)
    {
    }

    public void atualize()
    {
    }

    public void selectCloseWindow()
    {
    }

    public void GetSinVars()
    {
    }

    public void redraw()
    {
    }

}
