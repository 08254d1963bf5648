/*
 * Fluent base for a pre-login token request, typed on its own subclass so setters return that
 * subclass for chaining. Operator-disable choices are written to the k_2 store under keys that
 * subclasses read back. getToken adapts an optional ResultCallback into a CallBackWrapper before
 * calling the subclass's doGetToken.
 */
package com.veldevia.proxy.yjyz.prelogin;

import ba.d_2;

import com.veldevia.proxy.yjyz.callback.ResultCallback;
import com.veldevia.proxy.yjyz.callback.resultcallback.CallBackWrapper;
import com.veldevia.proxy.yjyz.callback.resultcallback.Callback;
import com.veldevia.proxy.yjyz.exception.YJYZException;

import s9.a_2;

import srs7B9.srsZKR.srsNlG.srsNlL.k_2;

public abstract class PreLogin<PV extends PreLogin<PV>> {
    /**
     * Unchecked cast returned by the fluent setters; it is only correct when a subclass passes
     * itself as PV.
     */
    private PV self = (PV) this;
    protected k_2 sp = new k_2(a_2.m());

    public PreLogin() {
        this.sp.a("YJYZ_SP", 1);
    }

    public PV disableOperator(boolean isDisableCmcc, boolean isDisableCucc, boolean isDisableCtcc) {
        // These keys must match those read in PreLoginImpl.getOperaters.
        this.sp.x("disable_ctcc", isDisableCtcc);
        this.sp.x("disable_cmcc", isDisableCmcc);
        this.sp.x("disable_cucc", isDisableCucc);
        return this.self;
    }

    public final void getToken(ResultCallback<Void> resultCallback) {
        // A fresh Callback is made even with no ResultCallback, so doGetToken never receives a
        // null wrapper.
        Callback<Void> callback = new Callback();
        if (resultCallback != null) {
            resultCallback.register(callback);
        }
        CallBackWrapper<Void> callBackWrapper = new CallBackWrapper(callback);
        try {
            doGetToken(callBackWrapper);
        } catch (YJYZException e) {
            if (callBackWrapper.onError != null) {
                callBackWrapper.onError.handle(e);
            }
        }
    }

    public PV setDebug(boolean b) {
        d_2.e(b);
        return this.self;
    }

    public abstract void doGetToken(CallBackWrapper callBackWrapper) throws YJYZException;

    public PV setTimeOut(int i) {
        d_2.j(i);
        return this.self;
    }

    public final void getToken() {
        getToken(null);
    }
}
