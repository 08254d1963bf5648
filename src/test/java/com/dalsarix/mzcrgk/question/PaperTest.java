/*
 * Drives the paper screens for a user already on the 题库 tab with 语文 chosen: the paper list opened
 * from tv_test_question, the timed HistoryPagerAct it starts, and that screen's answer sheet.
 * openList and openFirstMockPaper tap an entry and follow the screen it starts. passTime moves the
 * main looper's clock so the paper's countdown runs without real waiting. Each hand-in is checked
 * on the score page and in store().records(), which grows by one per hand-in within a test.
 */
package com.dalsarix.mzcrgk.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.ui.activity.question.HistoryPagerAct;
import com.dalsarix.mzcrgk.ui.activity.question.HistorytPagerListAct;
import com.dalsarix.mzcrgk.ui.activity.question.QuestionAnalysisAct;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

/** Paper lists, the timed paper and the answer sheet. */
public class PaperTest extends QuestionScreens {

    /**
     * Taps a tab entry and waits until the adapter holds exactly rows items, so rows are read only
     * after the list has loaded.
     */
    private RecyclerView openList(int entry, int rows) {
        HistorytPagerListAct list = open(entry, HistorytPagerListAct.class);
        RecyclerView papers = list.findViewById(R.id.rv_question);
        waitFor(() -> papers.getAdapter().getItemCount() == rows);
        return papers;
    }

    /**
     * The mock list has two rows and row 0 opens without VIP, so this is the way into a paper for
     * a user who is not VIP.
     */
    private HistoryPagerAct openFirstMockPaper() {
        tap(row(openList(R.id.tv_test_question, 2), 0));
        return follow(HistoryPagerAct.class).get();
    }

    /**
     * Advances the main looper's clock by the given seconds, running the delayed posts that fall
     * due in that span.
     */
    private static void passTime(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS);
    }

    /**
     * A locked row opens no screen, only the VIP dialog; the rtv_history tab narrows the list to
     * one past paper and rtv_all widens it to three.
     */
    @Test
    public void paperListsLockRowsAfterTheFirstUntilVip() {
        RecyclerView papers = openList(R.id.tv_test_question, 2);
        View screen = papers.getRootView();
        assertEquals("模拟试题", text(screen, R.id.tv_title));
        View first = row(papers, 0), second = row(papers, 1);
        assertEquals("2024年成人高考高起专《语文》模拟试卷（一）", text(first, R.id.tv_title));
        assertEquals("有236人参与做题，共8题", text(first, R.id.tv_content));
        assertEquals("做题", text(first, R.id.rtv_do_question));
        assertEquals("解锁", text(second, R.id.rtv_do_question));
        tap(second);
        assertNull(nextStarted());
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(vip.isShowing());
        assertTrue(vip.findViewById(R.id.img_open_vip).isShown());

        tap(screen.findViewById(R.id.rtv_history));
        waitFor(() -> papers.getAdapter().getItemCount() == 1);
        assertEquals("2023年成人高考高起专《语文》真题", text(row(papers, 0), R.id.tv_title));
        tap(screen.findViewById(R.id.rtv_all));
        waitFor(() -> papers.getAdapter().getItemCount() == 3);

        // VIP is changed in the server store; after the new login the reopened list offers row 1
        // as 做题 and it opens the second paper.
        store().setVip(user.getUid(), true);
        login(PHONE);   // the app keeps the user as the last login returned it
        RecyclerView vipPapers = openList(R.id.tv_test_question, 2);
        assertEquals("做题", text(row(vipPapers, 1), R.id.rtv_do_question));
        tap(row(vipPapers, 1));
        View secondPaper = follow(HistoryPagerAct.class).get().getWindow().getDecorView();
        assertEquals("2024年成人高考高起专《语文》模拟试卷（二）", text(secondPaper, R.id.tv_gruop_title));
    }

    @Test
    public void timedPaperCountsDownAndHandsInOnceAtZero() {
        HistoryPagerAct paper = openFirstMockPaper();
        View screen = questions(paper, "1/8");
        // Either two hours exactly or a few seconds under it, as the clock may have moved before
        // the first read.
        assertTrue(text(screen, R.id.tv_pager_timer).matches("02:00:00|01:59:5\\d"));
        View first = page(paper, "下列词语中");   // exam mode: taken without marking, then the next page
        tap(first.findViewById(R.id.check_b));
        assertEquals("", text(first, R.id.tv_mine_question_answer));
        assertFalse(shown(first, R.id.ll_teacher_answer));

        // 2 × 3600 − 1 = 7199 s leaves one second: the timer reads 00:01, the page has moved on
        // after the answer, and no record exists yet.
        passTime(2 * 3600 - 1);
        assertEquals("2/8", text(screen, R.id.tv_page_number));
        assertEquals("00:01", text(screen, R.id.tv_pager_timer));
        assertNull(nextStarted());
        assertTrue(store().records().isEmpty());
        // The last second reaches zero and hands in: 1 done, 1 right, 0 wrong, 7 of 8 unanswered,
        // 100%, recorded for paper 4001.
        passTime(1);
        ActivityController<QuestionAnalysisAct> scorePage = scorePage();
        assertEquals("1 1 0 7 100%", score(scorePage));
        assertEquals(1, store().records().size());
        assertEquals("4001", store().records().get(0).get("paperId"));

        tap(scorePage.get().findViewById(R.id.tv_back_question));   // 重新做题: counted afresh, timed again
        closed(scorePage);
        waitFor(() -> page(paper, "下列词语中") != first);
        assertTrue(text(screen, R.id.tv_pager_timer).matches("02:00:00|01:59:5\\d"));
        tap(page(paper, "下列词语中").findViewById(R.id.check_b));
        // A full two hours on the restarted timer hands in once more, adding a second record.
        passTime(2 * 3600);
        assertEquals("1 1 0 7 100%", score(scorePage()));
        assertEquals(2, store().records().size());
    }

    /**
     * With nothing answered, reaching zero shows the answer-first toast instead of handing in, so
     * no record is written and no score page starts.
     */
    @Test
    public void aBlankPaperIsNotHandedInAtZero() {
        HistoryPagerAct paper = openFirstMockPaper();
        questions(paper, "1/8");
        passTime(2 * 3600);
        settle();
        assertEquals("您还没有作答，请先答题", ShadowToast.getTextOfLatestToast());
        assertTrue(store().records().isEmpty());
        assertNull(nextStarted());
    }

    @Test
    public void answerSheetJumpsToAQuestionAndHandsIn() {
        HistoryPagerAct paper = openFirstMockPaper();
        View screen = questions(paper, "1/8");
        tap(page(paper, "下列词语中").findViewById(R.id.check_b));

        // The sheet lists four sections; the 判断题 section at index 2 begins with question 5, and
        // tapping that cell closes the sheet and moves the pager to 5/8.
        tap(screen.findViewById(R.id.tv_answerSheet));
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView sections = sheet.findViewById(R.id.rv_list);
        assertEquals(4, sections.getAdapter().getItemCount());
        View judges = row(sections, 2);
        assertEquals("判断题", text(judges, R.id.tv_question_type));
        View five = row(judges.findViewById(R.id.rv_question_position), 0);
        assertEquals("5", text(five, R.id.rtv_number));
        tap(five.findViewById(R.id.rtv_number));
        assertFalse(sheet.isShowing());
        assertEquals("5/8", text(screen, R.id.tv_page_number));

        tap(screen.findViewById(R.id.tv_answerSheet));
        Dialog again = ShadowDialog.getLatestDialog();
        // Handing in from the sheet goes straight to the score page, with no confirm dialog in
        // between.
        tap(again.findViewById(R.id.rtv_hand_paper));
        assertFalse(again.isShowing());
        assertEquals("1 1 0 7 100%", score(scorePage()));

        passTime(2 * 3600);   // staying on the score page: the countdown hands nothing in again
        settle();
        assertEquals(1, store().records().size());
        assertNull(nextStarted());
    }
}
