// Stand-in for hongyang's TagFlowLayout (library not available here): a FlowLayout filled from a
// TagAdapter whose tags toggle a selected/checked state on tap (XML attribute max_select:
// -1 = any number, 1 = single choice) and report taps to an OnTagClickListener.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.FrameLayout;

import java.util.HashSet;
import java.util.Set;

/**
 * Selection lives only in the tag views and mSelected. Unlike the library, there is no
 * getSelectedList, OnSelectListener or setMaxSelectCount. The selection is also not saved with the
 * instance state, so it is lost when the view is recreated.
 */
public class TagFlowLayout extends FlowLayout {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private OnTagClickListener mOnTagClickListener;
    private int mMaxSelect = -1;
    private final Set<Integer> mSelected = new HashSet<>();

    public TagFlowLayout(Context context) {
        this(context, null);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
            mMaxSelect = a.getInt(R.styleable.TagFlowLayout_max_select, -1);
            a.recycle();
        }
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        mOnTagClickListener = listener;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mSelected.clear();
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            View tag = tagView(adapter, i);
            TagView wrapper = new TagView(getContext());
            ViewGroup.LayoutParams childLp = tag.getLayoutParams();
            MarginLayoutParams wrapperLp;
            if (childLp instanceof MarginLayoutParams) {
                wrapperLp = new MarginLayoutParams((MarginLayoutParams) childLp);
            } else if (childLp != null) {
                wrapperLp = new MarginLayoutParams(childLp);
            } else {
                wrapperLp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            }
            int w = childLp != null ? childLp.width : LayoutParams.WRAP_CONTENT;
            int h = childLp != null ? childLp.height : LayoutParams.WRAP_CONTENT;
            tag.setDuplicateParentStateEnabled(true);
            tag.setClickable(false); // taps go to the holder
            wrapper.addView(tag, new FrameLayout.LayoutParams(w, h));
            addView(wrapper, wrapperLp);
            final int position = i;
            wrapper.setOnClickListener(v -> onTagTapped(wrapper, position));
            if (adapter.getPreCheckedList().contains(i)) {
                setTagChecked(wrapper, i, true);
            }
        }
    }

    private <T> View tagView(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    private void onTagTapped(TagView tagView, int position) {
        if (mMaxSelect == 1) {
            // single choice: the tapped tag becomes the only selected one
            for (Integer other : new HashSet<>(mSelected)) {
                if (other != position) {
                    setTagChecked((TagView) getChildAt(other), other, false);
                }
            }
            setTagChecked(tagView, position, true);
        } else if (mMaxSelect != 0) {
            if (tagView.isChecked()) {
                setTagChecked(tagView, position, false);
            } else if (mMaxSelect < 0 || mSelected.size() < mMaxSelect) {
                setTagChecked(tagView, position, true);
            }
        }
        if (mOnTagClickListener != null) {
            mOnTagClickListener.onTagClick(tagView, position, this);
        }
    }

    /**
     * Only view states and mSelected change here. The library's TagFlowLayout also calls the
     * adapter's onSelected or unSelected for the tag, and this stub's TagAdapter has neither.
     */
    private void setTagChecked(TagView tagView, int position, boolean checked) {
        if (tagView == null) {
            return;
        }
        tagView.setChecked(checked);
        tagView.setSelected(checked);
        View inner = tagView.getChildCount() > 0 ? tagView.getChildAt(0) : null;
        if (inner != null) {
            inner.setSelected(checked);
            if (inner instanceof Checkable) {
                ((Checkable) inner).setChecked(checked);
            }
        }
        if (checked) {
            mSelected.add(position);
        } else {
            mSelected.remove(position);
        }
    }

    /** Checkable holder of one tag view; the tag view duplicates its checked/selected state. */
    static class TagView extends FrameLayout implements Checkable {
        private static final int[] CHECKED_STATE = {android.R.attr.state_checked};
        private boolean mChecked;

        TagView(Context context) {
            super(context);
        }

        @Override
        protected int[] onCreateDrawableState(int extraSpace) {
            int[] state = super.onCreateDrawableState(extraSpace + 1);
            if (mChecked) {
                mergeDrawableStates(state, CHECKED_STATE);
            }
            return state;
        }

        @Override
        public void setChecked(boolean checked) {
            if (mChecked != checked) {
                mChecked = checked;
                refreshDrawableState();
            }
        }

        @Override
        public boolean isChecked() {
            return mChecked;
        }

        @Override
        public void toggle() {
            setChecked(!mChecked);
        }
    }
}
