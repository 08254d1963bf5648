/*
 * Runs the default token request. It refreshes the operator-disable flags from storage and rejects
 * the current cellular operator if its flag is set. Otherwise it hands a listener to d_2.v, which
 * translates results into the caller's CallBackWrapper: completion reports a null value, and
 * failure becomes a YJYZException. Each report is skipped when the wrapper's matching handler is
 * null.
 */
package com.veldevia.proxy.yjyz.prelogin;

import ba.d_2;
import ba.l_2;

import com.veldevia.proxy.yjyz.Transfer;
import com.veldevia.proxy.yjyz.callback.resultcallback.CallBackWrapper;
import com.veldevia.proxy.yjyz.exception.YJYZErr;
import com.veldevia.proxy.yjyz.exception.YJYZException;
import com.veldevia.proxy.yjyz.util.OperatorUtils;

import srs7B9.srsZKR.srskTX.srs3jc.srsU4a.srsymMR;

public class DefaultImpl extends PreLoginImpl {

    @Override
    public void doGetToken(final CallBackWrapper callBackWrapper) throws YJYZException {
        // Reading the flags on every call lets a disableOperator call made after construction take
        // effect.
        getOperaters();
        // Type 3 is paired with ctccDisabled, 2 with cuccDisabled and 1 with cmccDisabled; any
        // other type, or a type whose flag is clear, goes on to the request.
        if (this.ctccDisabled && OperatorUtils.getCellularOperatorType() == 3) {
            if (callBackWrapper.onError != null) {
                callBackWrapper.onError.handle(new YJYZException(YJYZErr.C_UNSUPPORTED_OPERATOR));
            }
        } else if (this.cuccDisabled && OperatorUtils.getCellularOperatorType() == 2) {
            if (callBackWrapper.onError != null) {
                callBackWrapper.onError.handle(new YJYZException(YJYZErr.C_UNSUPPORTED_OPERATOR));
            }
        } else if (this.cmccDisabled && OperatorUtils.getCellularOperatorType() == 1) {
            if (callBackWrapper.onError != null) {
                callBackWrapper.onError.handle(new YJYZException(YJYZErr.C_UNSUPPORTED_OPERATOR));
            }
        } else {
            d_2.v(new l_2() {
                @Override
                public void onComplete(Object data) {
                    if (callBackWrapper.onComplete != null) {
                        // The data object is not passed on; callers only learn that the step
                        // completed.
                        callBackWrapper.onComplete.handle(null);
                    }
                }

                @Override
                public void onFailure(srsymMR error) {
                    if (callBackWrapper.onError != null) {
                        // A translated code of 0 is not mapped through YJYZErr.valueOf and only
                        // the error's message is wrapped in a plain Throwable, while nonzero codes
                        // keep the cause when there is one.
                        int code = Transfer.transferCode(error.a());
                        YJYZException exception;
                        if (code != 0) {
                            if (error.getCause() != null) {
                                exception = new YJYZException(YJYZErr.valueOf(code), error.getCause());
                            } else {
                                exception = new YJYZException(YJYZErr.valueOf(code));
                            }
                        } else {
                            exception = new YJYZException(new Throwable(error.getMessage()));
                        }
                        callBackWrapper.onError.handle(exception);
                    }

                }
            });
        }
    }
}
