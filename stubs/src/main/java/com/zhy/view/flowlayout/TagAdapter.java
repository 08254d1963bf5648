// Stand-in for hongyang's TagAdapter (library not available here): supplies the tag views of a
// TagFlowLayout and the positions that start selected.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    private final List<T> mDatas;
    private final Set<Integer> mPreSelected = new HashSet<>();

    public TagAdapter(List<T> datas) {
        mDatas = datas != null ? datas : new ArrayList<>();
    }

    public int getCount() {
        return mDatas.size();
    }

    public T getItem(int position) {
        return mDatas.get(position);
    }

    /** The view of one tag; inflate it with {@code parent} as root and attachToRoot false. */
    public abstract View getView(FlowLayout parent, int position, T t);

    /** Positions that start selected; call before TagFlowLayout.setAdapter. */
    public void setSelectedList(int... positions) {
        mPreSelected.clear();
        if (positions != null) {
            for (int p : positions) {
                mPreSelected.add(p);
            }
        }
    }

    Set<Integer> getPreCheckedList() {
        return Collections.unmodifiableSet(mPreSelected);
    }
}
