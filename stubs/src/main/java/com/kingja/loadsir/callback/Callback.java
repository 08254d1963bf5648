// Stand-in for LoadSir's Callback (library not available here): one state view (empty, loading,
// error …) of a LoadService; a subclass only names the layout to inflate.
package com.kingja.loadsir.callback;

public abstract class Callback {

    public Callback() {
    }

    /** Layout resource id of this state's view. */
    protected abstract int onCreateView();

    /** Used by LoadService (another package) to read the protected hook. */
    public static int layoutOf(Callback callback) {
        return callback.onCreateView();
    }
}
