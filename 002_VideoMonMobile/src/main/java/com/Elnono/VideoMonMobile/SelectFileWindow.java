/*
 * Every window method has an empty body, and selectFile returns null, so callers must handle a
 * null file name every time.
 */
package com.Elnono.VideoMonMobile;

public class SelectFileWindow {

    public void message2()
    {
    }

    /**
     * @param v - booleano que diz se janela sera mostrado ou nao
     */
    public void setVisible(boolean v)
    {
    }

    public void getFileName(){
    }

    /**
     * @return sempre null
     */
    public String selectFile()
    {
        return null;
    }
}
