package com.taltevan.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.taltevan.common.R;

/**
 * describe: LoadSir 加载中布局
 * <p>
 * Layout loadsir_loading holds ns_root_view and ll_click_view: BaseUtilActivity and
 * BaseUtilFragment resize the first, and a tap on the second calls onReload().
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.loadsir_loading;
    }
}
