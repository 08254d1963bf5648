/*
 * Drives the news search screen and the article screen with Robolectric, starting from the home
 * view that openHome returns and using the HomeScreens helpers. Each test taps a control, then
 * follows the launched intent into the next activity. It waits on row counts before asserting,
 * because the lists fill from server requests that finish after the tap.
 */
package com.dalsarix.mzcrgk.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.ui.activity.home.NewsDetailsAct;
import com.dalsarix.mzcrgk.ui.activity.home.SearchAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** News search from the home tab and the article page. */
public class NewsTest extends HomeScreens {

    @Test
    public void searchFindsArticlesByKeywordAndAnEmptyKeywordFindsAll() {
        View home = openHome();
        tap(home, R.id.rl_search);
        SearchAct searchAct = follow(main, SearchAct.class);
        View search = searchAct.getWindow().getDecorView();
        // This is the loading container of the result list. Later steps read which of its state
        // views is shown, to tell an empty result from a filled list.
        View list = search.findViewById(R.id.ll_loading);
        waitFor(() -> count(search, R.id.rv_list) == 6);   // searched once on open, with an empty keyword

        EditText keyword = search.findViewById(R.id.et_search);
        keyword.setText("报名");
        tap(search, R.id.tv_search);
        // Three of the six articles match this keyword, and they come back in the order asserted
        // below.
        waitFor(() -> count(search, R.id.rv_list) == 3);
        assertEquals(List.of("2024年江西省成人高考报名时间公布", "成人高考网上报名流程详解", "成人高考报名需要准备哪些材料"),
                texts(search, R.id.rv_list, R.id.tv_title));

        keyword.setText("自学考试");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> count(search, R.id.rv_list) == 0);
        // With no matches, the container shows its empty-state text instead of rows.
        assertEquals("暂无数据", stateText(list));

        keyword.setText("  ");
        tap(search, R.id.tv_search);
        // A keyword of only spaces is searched like an empty one. The wait is for the container to
        // show the list again, and then all six rows are checked.
        waitFor(() -> shownState(list) == list);
        assertEquals(6, count(search, R.id.rv_list));

        // Row 1 of the blank search is the second article. The detail page must show that row's
        // title, which proves the tapped row chose the article.
        tap(row(search, R.id.rv_list, 1), R.id.rl_root_view);
        View article = follow(searchAct, NewsDetailsAct.class).getWindow().getDecorView();
        assertEquals("成人高考网上报名流程详解", text(article, R.id.tv_news_title));
    }

    @Test
    public void articlePageShowsTheArticleAsRichTextWithRelatedNews() {
        View home = openHome();
        tap(row(home, R.id.rv_news, 0), R.id.rl_root_view);
        NewsDetailsAct detail = follow(main, NewsDetailsAct.class);
        View page = detail.getWindow().getDecorView();
        assertEquals("文章详情", text(page, R.id.tv_title));
        assertEquals("2024年江西省成人高考报名时间公布", text(page, R.id.tv_news_title));
        assertEquals("成考政策 2024-08-20", text(page, R.id.tv_time));
        assertEquals("江西省2024年成人高校招生网上报名将于9月上旬开始，考生请登录省教育考试院网站报名。\n\n考试时间为10月19日至20日。",
                text(page, R.id.xrt_html));

        waitFor(() -> count(page, R.id.rv_news) == 2);   // the articles of the same column
        assertEquals(List.of("2024年江西省成人高考报名时间公布", "成人高考学历国家承认吗？"), texts(page, R.id.rv_news, R.id.tv_title));

        tap(page, R.id.img_service);
        assertEquals("请安装微信客户端！", ShadowToast.getTextOfLatestToast());
        // The toast is cleared so the next assertion sees only what the share tap shows.
        ShadowToast.reset();
        tap(page, R.id.rtv_share);   // a WeChat share: no app answers it here, and no failure toast
        assertNull(ShadowToast.getTextOfLatestToast());

        // A related row opens a further NewsDetailsAct launched from this one, showing the article
        // of that row.
        tap(row(page, R.id.rv_news, 1), R.id.rl_root_view);
        View next = follow(detail, NewsDetailsAct.class).getWindow().getDecorView();
        assertEquals("成人高考学历国家承认吗？", text(next, R.id.tv_news_title));
    }
}
