/*
 * Robolectric tests of MainAct's home tab, built on the HomeScreens helpers. Each test opens the
 * home tab against the test server, reads bound rows of its banners and lists, taps them, and
 * builds the started screen from its intent. The WebView of CommonWebAct is reached through its
 * container, and its shadow records loaded URLs, HTML data, history and goBack calls. One test
 * points RetrofitFactory's base-URL property at a closed port to make the first load fail, then
 * restores it in finally so the retry and later tests reach the server.
 */
package com.dalsarix.mzcrgk.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.entity.home.HomeSchoolBean;
import com.dalsarix.mzcrgk.ui.activity.CommonWebAct;
import com.dalsarix.mzcrgk.ui.activity.MainAct;
import com.dalsarix.mzcrgk.ui.activity.home.HomeFragment;
import com.dalsarix.mzcrgk.ui.activity.login.LoginAct;
import com.dalsarix.mzcrgk.ui.activity.sign.SignFragment;
import com.dalsarix.mzcrgk.utls.RetrofitFactory;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.List;

/** The home tab's banner, service menu, school strip, news, shortcuts and the web page they open. */
public class HomeTabTest extends HomeScreens {

    /**
     * CommonWebAct holds its WebView as the first child of the webView container, so the cast
     * depends on that order.
     */
    private static WebView page(CommonWebAct web) {
        return (WebView) ((ViewGroup) web.findViewById(R.id.webView)).getChildAt(0);
    }

    @Test
    public void bannerSlideOpensItsLinkAndBackWalksTheWebHistory() {
        View home = openHome();
        Banner<?, ?> banner = home.findViewById(R.id.banner_wechat);
        waitFor(() -> banner.getAdapter() != null);
        // The banner has two real slides. bannerPage adds one to skip the loop's extra page, so
        // index 1 is the second slide.
        assertEquals(2, banner.getRealCount());
        tap(bannerPage(banner, 1));

        CommonWebAct web = follow(main, CommonWebAct.class);
        assertEquals("VIP题库限时优惠", text(web.getWindow().getDecorView(), R.id.tv_title));
        WebView inner = page(web);
        assertEquals("http://127.0.0.1/h5/vip.html", shadowOf(inner).getLastLoadedUrl());
        // a link in the page loads in place; Back first returns to the page before, then closes
        shadowOf(inner).getWebViewClient().shouldOverrideUrlLoading(inner, "http://127.0.0.1/h5/sign.html");
        assertEquals("http://127.0.0.1/h5/sign.html", shadowOf(inner).getLastLoadedUrl());
        shadowOf(inner).pushEntryToHistory("http://127.0.0.1/h5/vip.html");   // the engine's history of the two pages
        shadowOf(inner).pushEntryToHistory("http://127.0.0.1/h5/sign.html");
        // Given the two history entries pushed above, the first Back calls goBack exactly once and
        // the activity stays open.
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(inner).getGoBackInvocations());
        assertFalse(web.isFinishing());
        // This time there is no page left to return to, so Back finishes the activity.
        web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(web.isFinishing());
    }

    @Test
    public void serviceMenuPagesFiveIconsAndOpensTheTappedOne() {
        View home = openHome();
        Banner<?, ?> menu = home.findViewById(R.id.banner_menu);
        waitFor(() -> menu.getAdapter() != null);
        // The menu has two pages: five icons on the first and the one remaining icon on the
        // second.
        assertEquals(2, menu.getRealCount());
        RecyclerView second = (RecyclerView) bannerPage(menu, 1);
        assertEquals(List.of("学历认证"), texts(second, R.id.tv_menu));
        RecyclerView first = (RecyclerView) bannerPage(menu, 0);
        assertEquals(List.of("报名入口", "成绩查询", "院校查询", "专业查询", "考试大纲"), texts(first, R.id.tv_menu));
        // The click listener sits on ll_root_view inside the row, not on the row itself.
        tap(row(first, 1), R.id.ll_root_view);

        CommonWebAct web = follow(main, CommonWebAct.class);
        assertEquals("成绩查询", text(web.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("http://127.0.0.1/h5/score.html", shadowOf(page(web)).getLastLoadedUrl());
    }

    @Test
    public void schoolStripPairsTheProvincesSchoolsOnACard() {
        View home = openHome();
        // The province's two schools share one card, so the strip has a single item.
        assertEquals(1, count(home, R.id.rv_school));
        View card = row(home, R.id.rv_school, 0);
        assertEquals("南昌大学", text(card, R.id.tv_school_name));
        assertEquals("专科：2个专业", text(card, R.id.tv_school_tag_one));
        assertEquals("本科：4个专业", text(card, R.id.tv_school_tag_two));
        assertEquals("江西师范大学", text(card, R.id.tv_school_name_two));
        tap(card, R.id.rl_school_two);
        // The school reaches the next screen as a Serializable under INTENT_OBJECT. The card's
        // second half carries id 102.
        HomeSchoolBean school = (HomeSchoolBean) shadowOf(main).getNextStartedActivity().getSerializableExtra("INTENT_OBJECT");
        assertEquals("102", school.getId());
    }

    @Test
    public void newsTabsFilterTheList() {
        View home = openHome();
        assertEquals(List.of("最新推荐", "成考政策", "报名指南", "备考经验"), texts(home, R.id.rv_news_tab, R.id.tv_title));
        // Under the first tab, all six news items are listed.
        assertEquals(6, count(home, R.id.rv_news));
        View first = row(home, R.id.rv_news, 0);
        assertEquals("2024年江西省成人高考报名时间公布", text(first, R.id.tv_title));
        assertEquals("成考政策", text(first, R.id.rtv_tag));
        assertEquals("2024-08-20", text(first, R.id.tv_time));

        tap(row(home, R.id.rv_news_tab, 2), R.id.tv_title);
        // A tab tap reloads the list from the server, so the test waits until the two items of tab
        // 2 have arrived.
        waitFor(() -> count(home, R.id.rv_news) == 2);
        assertEquals(List.of("成人高考网上报名流程详解", "成人高考报名需要准备哪些材料"), texts(home, R.id.rv_news, R.id.tv_title));
        assertEquals(List.of("报名指南", "报名指南"), texts(home, R.id.rv_news, R.id.rtv_tag));
    }

    @Test
    public void aServerFailureShowsTheNewsErrorViewWhichRetries() throws IOException {
        String serverUrl = System.getProperty(RetrofitFactory.BASE_URL_PROPERTY);
        int closedPort;
        // ServerSocket(0) takes a free port. After the socket closes, nothing listens there, so
        // requests fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty(RetrofitFactory.BASE_URL_PROPERTY, "http://127.0.0.1:" + closedPort + "/");
        View home;
        View list;
        // Restoring the property in finally, before the retry tap, lets the retry and later tests
        // reach the server again.
        try {
            main = start(MainAct.class, null);
            home = fragment(main, HomeFragment.class).requireView();
            list = home.findViewById(R.id.ll_loading);
            // The test waits until LoadSir shows a state view in place of the container.
            waitFor(() -> shownState(list) != list);
        } finally {
            System.setProperty(RetrofitFactory.BASE_URL_PROPERTY, serverUrl);
        }
        assertEquals("加载失败，点击重试", stateText(list));
        // Tapping ll_click_view in the error view reloads. The container comes back with all six
        // news items.
        tap(shownState(list), com.taltevan.common.R.id.ll_click_view);
        waitFor(() -> shownState(list) == list);
        assertEquals(6, count(home, R.id.rv_news));
    }

    @Test
    public void shortcutsNeedLoginForTheQuestionBankAndSwitchToTheSignTab() {
        View home = openHome();
        // While logged out, the question-bank shortcut starts LoginAct. The service button needs
        // WeChat and only toasts.
        tap(home, R.id.tv_menu_one);
        assertEquals(LoginAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(home, R.id.rtv_go_service);
        assertEquals("请安装微信客户端！", ShadowToast.getTextOfLatestToast());

        login("13800000001");
        // The earlier toast is cleared so that the next assertion sees only a toast raised by this
        // tap.
        ShadowToast.reset();
        tap(home, R.id.tv_menu_one);
        assertEquals("请安装微信客户端！", ShadowToast.getTextOfLatestToast());
        // Once logged in, the question-bank shortcut goes to WeChat instead of starting a screen.
        assertNull(shadowOf(main).getNextStartedActivity());

        tap(home, R.id.tv_menu_two);
        // tv_menu_two starts no activity. It moves MainAct's pager to page 2 and checks the
        // matching radio button.
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.view_pager)).getCurrentItem());
        assertTrue(((RadioButton) main.findViewById(R.id.rb_sign)).isChecked());
    }

    @Test
    public void signNoticeOpensAsHtmlInTheWebPage() {
        View home = openHome();
        tap(home, R.id.tv_menu_two);
        View sign = fragment(main, SignFragment.class).requireView();
        // A province has to be chosen first. The popup lists three, and row 0 is picked.
        tap(sign, R.id.rtv_select_province);
        View pop = shownDialog().getWindow().getDecorView();
        waitFor(() -> count(pop, R.id.rv_list) == 3);
        tap(row(pop, R.id.rv_list, 0), R.id.rtv_title);
        tap(sign, R.id.tv_sign_private);

        CommonWebAct web = follow(main, CommonWebAct.class);
        assertEquals("考生报名须知", text(web.getWindow().getDecorView(), R.id.tv_title));
        // The sign notice is loaded as HTML data through loadDataWithBaseURL rather than from a
        // URL.
        String html = shadowOf(page(web)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.startsWith("<p><strong>江西省成人高考报名须知</strong></p>"));
    }
}
