/*
 * Creates pre-login implementations by reflection through their no-argument constructors; any
 * failure is passed to b_2.c and yields null, so defaultImpl can return null.
 */
package com.veldevia.proxy.yjyz.prelogin;

import ga.b_2;

public class PreLoginRequester {

    private <T extends PreLoginImpl> T setImplement(Class<T> clazz) {
        try {
            return clazz.newInstance();
        } catch (Throwable e) {
            b_2.c(e);
            return null;
        }
    }

    public DefaultImpl defaultImpl() {
        return setImplement(DefaultImpl.class);
    }
}
