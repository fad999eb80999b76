/*
 * Only an empty constructor and an empty setVisible, so showing or hiding changes nothing.
 */
package com.Elnono.VideoMonMobile;

public class ConfigWindow {
	public ConfigWindow() {
	}
	
    /**
     * @param visibility true para mostrar, false para esconder
     */
    public void setVisible(boolean visibility)
    {
    }
    
}
