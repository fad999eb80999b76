/*
 * Editing-window class for a sinótico file whose methods all have empty bodies. Calls for file
 * selection, creating, saving, mouse events, variable configuration and exit return without
 * effect. It keeps no state, so no call order is needed. Because checkSaveNeeded gives false, a
 * caller that asks before discarding changes always proceeds as if nothing needs saving.
 */
package com.Elnono.VideoMonMobile;

public class EditSinWindow {

    public void resetParameters()
    {
        
    }

    /**
     * @param visible Shows window if true, hides it if false
     */
    public void setVisible(boolean visible)
    {
    }

    public void selectSinoticoFile()
    {
        
    }

    public void createNewSinoticoFile()
    {
    }

    /** Seleciona uma operacao a ser realizada
     * @param operation operacao a ser realizada
     */
    public void selectOperation(int operation)
    {
    }

    public void saveSinotico()
    {

    }

    /**
     * @return sempre false
     */
    public boolean checkSaveNeeded()
    {
        return false;
    }

    public void mouseMoved()
    {

    }

    public void mouseClicked()
    {

    }

    public void redraw()
    {
        
    }

    public void confirmDelete()
    {

    }

    public void informMouseClicked()
    {
    }

    public void informMouseReleased()
    {
    }

    public void informDimensionChanged()
    {
    }

    public void informMouseDoubleClicked()
    {
    }

    public void varConfig()
    {
    }

    public void varMove()
    {
    }

    public void varInsert()
    {
    }

    public void deleteVar()
    {
    }

    public void exitEditSinotico()
    {
    }

}
