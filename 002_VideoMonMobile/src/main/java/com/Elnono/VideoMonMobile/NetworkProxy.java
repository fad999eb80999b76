/*
 * Every method is empty except checkIKernel, which returns false, so callers always get false
 * whatever was called before.
 */
package com.Elnono.VideoMonMobile;

public class NetworkProxy {

    public void registerWithIKernel()
    {
 
    }

    public void getIKernelParams()
    {        
    }

    public void setIKernelParams()
    {
    }

    public void getVar(int id)
    {
    }

    public void iKernelShutdown()
    {
    }

    /**
     * @return sempre false
     */
    public boolean checkIKernel()
    {
        return false;
    }

}
