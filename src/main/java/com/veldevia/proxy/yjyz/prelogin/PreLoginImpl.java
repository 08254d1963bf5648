/*
 * Adds the three operator-disable flags to the pre-login base and loads them from the store
 * through getOperaters, which must run before the flags are read.
 */
package com.veldevia.proxy.yjyz.prelogin;

abstract class PreLoginImpl extends PreLogin {
    protected boolean cmccDisabled;
    protected boolean ctccDisabled;
    protected boolean cuccDisabled;

    public PreLoginImpl() {
    }

    public void getOperaters() {
        this.ctccDisabled = this.sp.d("disable_ctcc");
        this.cuccDisabled = this.sp.d("disable_cucc");
        this.cmccDisabled = this.sp.d("disable_cmcc");
    }
}
