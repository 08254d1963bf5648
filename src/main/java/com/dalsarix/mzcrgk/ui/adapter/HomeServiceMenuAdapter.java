/*
 * Splits service menus into banner pages: each HomeServiceMenuFatherBean becomes one page holding
 * a five-column grid of its menu entries. onCreateHolder builds each page as a bare RecyclerView
 * with a grid layout. onBindView then gives that RecyclerView a new list adapter over the page's
 * entries. Tapping an entry opens its URL in CommonWebAct, titled with the entry's name.
 */
package com.dalsarix.mzcrgk.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.home.HomeServiceMenuBean;
import com.dalsarix.mzcrgk.entity.home.HomeServiceMenuFatherBean;
import com.dalsarix.mzcrgk.ui.activity.CommonWebAct;
import com.youth.banner.adapter.BannerAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;

import java.util.List;

public class HomeServiceMenuAdapter extends BannerAdapter<HomeServiceMenuFatherBean, HomeServiceMenuAdapter.BannerViewHolder> {

    private Context mContext;

    public HomeServiceMenuAdapter(List<HomeServiceMenuFatherBean> data, Context context) {
        super(data);
        this.mContext = context;
    }

    @Override
    public void onBindView(BannerViewHolder holder, HomeServiceMenuFatherBean data, int position, int size) {
        // A new inner adapter is built on every bind rather than reused. The page therefore always
        // shows the entry list of the bean it is bound to, and the holder carries nothing else
        // between binds.
        BaseQuickAdapter<HomeServiceMenuBean, QuickViewHolder> adapter = new BaseQuickAdapter<HomeServiceMenuBean, QuickViewHolder>(data.getMenuBeanList()) {

            @Override
            public void onBindViewHolder(@NonNull QuickViewHolder baseViewHolder, int i, @Nullable HomeServiceMenuBean item) {
                baseViewHolder.setText(R.id.tv_menu, item.getTitle());
                ImageView view = baseViewHolder.getView(R.id.img_icon);
                // Glide is asked for an 80 by 80 pixel image whatever the ImageView's size is.
                Glide.with(mContext).load(item.getIcon_url()).override(80, 80).into(view);
                baseViewHolder.getView(R.id.ll_root_view).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both extras come from the tapped entry: its url becomes WEB_URL and its
                        // title becomes WEB_TITLE.
                        mContext.startActivity(new Intent(mContext, CommonWebAct.class).putExtra("WEB_URL", item.getUrl()).putExtra("WEB_TITLE", item.getTitle()));
                    }
                });
            }

            @NonNull
            @Override
            public QuickViewHolder onCreateViewHolder(@NonNull Context context, @NonNull ViewGroup viewGroup, int i) {
                return new QuickViewHolder(R.layout.home_service_menu_item, viewGroup);
            }
        };
        holder.recycleView.setAdapter(adapter);
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The page is built in code without a layout file, and MATCH_PARENT makes it fill the
        // banner's page area.
        RecyclerView recyclerView = new RecyclerView(mContext);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Five columns means a page with 7 entries lays out as one row of 5 followed by one row of
        // 2.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
        return new BannerViewHolder(recyclerView);
    }

    public class BannerViewHolder extends RecyclerView.ViewHolder {

        /**
         * The page's RecyclerView is kept so that onBindView can set its adapter directly.
         */
        RecyclerView recycleView;

        public BannerViewHolder(@NonNull RecyclerView itemView) {
            super(itemView);
            this.recycleView = itemView;
        }
    }
}
