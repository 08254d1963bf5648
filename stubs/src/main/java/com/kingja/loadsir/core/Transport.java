// Stand-in for LoadSir's Transport (library not available here): lets the caller adjust a
// callback's view once it is created.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
