/*
 * Sets status bar looks on an Activity's window: the bar colour (transparent or a given colour
 * value), optional layout under the bar, and dark icons. Both colour methods first clear the
 * translucent flag and enable system bar background drawing, so the colour passed to
 * setStatusBarColor is the one drawn. Every visibility change ORs into the decor view's current
 * flags, so these calls add to one another in any order rather than undo earlier ones.
 */
package com.taltevan.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * describe: 状态栏工具类
 */
public class StatusBarUtils {

    /**
     * 透明状态栏
     *
     * @param immersive true: 布局延伸到状态栏下面（沉浸式，页面顶部图片铺到状态栏）;
     *                  false: 只把状态栏设为透明
     */
    public static void setTransparent(Activity activity, boolean immersive) {
        Window window = activity.getWindow();
        // Clearing FLAG_TRANSLUCENT_STATUS and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are both
        // needed for the window to paint its own status bar colour instead of the system's
        // translucent shade.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        if (immersive) {
            View decorView = window.getDecorView();
            // Reading the current flags first keeps bits set earlier, such as the light status bar
            // from setLightMode. LAYOUT_FULLSCREEN lets content draw under the bar, and
            // LAYOUT_STABLE keeps the reported insets steady.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param color 颜色值（不是资源 id）
     */
    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    /**
     * 亮色模式：状态栏文字、图标为深色（用于白色等浅色状态栏）
     */
    public static void setLightMode(Activity activity) {
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists only from API 23, so older devices keep light
        // icons and nothing changes.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        View decorView = activity.getWindow().getDecorView();
        // ORing keeps the layout flags that setTransparent may have set.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
