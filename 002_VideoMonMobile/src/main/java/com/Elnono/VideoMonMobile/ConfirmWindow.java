/*
 * destroy, setVisible and getConfirm are all empty, and getConfirm returns nothing.
 */
package com.Elnono.VideoMonMobile;

public class ConfirmWindow{

    public void destroy() {
		
	}

	public void setVisible(boolean b) {
		
	}

	public void getConfirm() {
		
	}

}
