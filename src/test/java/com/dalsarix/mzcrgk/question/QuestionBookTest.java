/*
 * Covers the 题库 entries that reuse the question pages: daily practice, the wrong-question book,
 * collections, and answer records with their replay, plus collecting a question from a chapter.
 * Answers either go in through the pages or are sent straight to the server with chapterHandIn.
 * Each test then checks the screens and the server store (records, wrong questions, collections)
 * against each other. answer gives exam-mode screens an answer whatever the key, which they take
 * without marking.
 */
package com.dalsarix.mzcrgk.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.ui.activity.question.ChapterExercisesAct;
import com.dalsarix.mzcrgk.ui.activity.question.CollectionQuestionAct;
import com.dalsarix.mzcrgk.ui.activity.question.EveryDayQuestionAct;
import com.dalsarix.mzcrgk.ui.activity.question.QuestionAnalysisAct;
import com.dalsarix.mzcrgk.ui.activity.question.QuestionRecordDetailsAct;
import com.dalsarix.mzcrgk.ui.activity.question.QuestionRecordListAct;
import com.dalsarix.mzcrgk.ui.activity.question.WrongQuestionAct;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/** Daily practice, the wrong-question book, collections, collecting, records and their replay. */
public class QuestionBookTest extends QuestionScreens {

    /** Exam mode takes any answer: two ticks and 提交 for multiple choice, else option A. */
    private static void answer(View page) {
        if (text(page, R.id.tv_question_type).equals("多选题")) {
            tap(page.findViewById(R.id.check_a));
            tap(page.findViewById(R.id.check_b));
            // Keeps the submit from falling within a second of the last tick, where it would be
            // dropped.
            pause();
            tap(page.findViewById(R.id.rtv_multiple_submit));
        } else {
            tap(page.findViewById(R.id.check_a));
        }
    }

    /**
     * Daily practice has five questions, takes an answer without marking and moves to 2/5 at once;
     * one answered leaves four unanswered, recorded with type 4 and activeNum 1.
     */
    @Test
    public void dailyPracticeTakesAnswersUnmarkedAndHandsIn() {
        EveryDayQuestionAct daily = open(R.id.tv_day_question, EveryDayQuestionAct.class);
        View screen = questions(daily, "1/5");
        View first = pageAt(daily, 0);
        answer(first);
        assertEquals("", text(first, R.id.tv_mine_question_answer));
        assertFalse(shown(first, R.id.ll_teacher_answer));
        assertEquals("2/5", text(screen, R.id.tv_page_number));
        ActivityController<QuestionAnalysisAct> scorePage = handIn(daily);
        assertDoneAndUnanswered(scorePage, "1", "4");
        Map<String, String> record = store().records().get(0);
        assertEquals("4", record.get("type"));
        assertEquals("1", record.get("activeNum"));

        tap(scorePage.get().findViewById(R.id.tv_back_question));   // 重新做题: counted afresh
        closed(scorePage);
        waitFor(() -> pageAt(daily, 0) != first);   // the pages are built again
        // The redo counts afresh: the same single answer again gives 1 done and 4 unanswered, not
        // 2 done.
        answer(pageAt(daily, 0));
        assertDoneAndUnanswered(handIn(daily), "1", "4");
    }

    /**
     * Reads only the done and unanswered counts, since answer picks A or A,B whatever the key, so
     * right and wrong counts are not fixed here.
     */
    private static void assertDoneAndUnanswered(ActivityController<QuestionAnalysisAct> scorePage, String done, String unanswered) {
        View s = scorePage.get().getWindow().getDecorView();
        assertEquals(done, text(s, R.id.tv_doquestion_num));
        assertEquals(unanswered, text(s, R.id.tv_unquestion_num));
    }

    @Test
    public void wrongBookGainsWrongAnswersLosesRightOnesAndEmpties() {
        chapterHandIn("30001|30002", "A|A");   // both wrong
        assertEquals(Arrays.asList("30001", "30002"), store().wrongQuestions(user.getUid()));
        // Two wrong answers fill the book with two pages, and it hides the collect button.
        WrongQuestionAct book = open(R.id.tv_wrong_question, WrongQuestionAct.class);
        View screen = questions(book, "1/2");
        assertEquals("我的错题", text(screen, R.id.tv_title));
        assertFalse(shown(screen, R.id.ll_collectionView));
        View first = page(book, "下列词语中");
        tap(first.findViewById(R.id.check_b));   // practice mode: marked at once
        assertEquals(GREEN, color(first, R.id.tv_mine_question_answer));
        // The right answer takes 30001 off the wrong list while the unanswered 30002 stays: 1
        // done, 1 right, 1 of 2 unanswered, 100%.
        ActivityController<QuestionAnalysisAct> scorePage = handIn(book);
        assertEquals("1 1 0 1 100%", score(scorePage));
        assertEquals(Collections.singletonList("30002"), store().wrongQuestions(user.getUid()));
        tap(scorePage.get().findViewById(R.id.tv_back_question));   // 重新做题: counted afresh
        closed(scorePage);
        // The redo reloads the book, now a single page; answering it wrong gives 1 0 1 0 0% and
        // keeps 30002 listed, as the next opening shows.
        questions(book, "1/1");
        tap(page(book, "“床前明月光").findViewById(R.id.check_a));
        assertEquals("1 0 1 0 0%", score(handIn(book)));

        WrongQuestionAct second = open(R.id.tv_wrong_question, WrongQuestionAct.class);
        questions(second, "1/1");
        // Clearing needs the confirm dialog; then the screen finishes itself with a toast and the
        // server's wrong list is empty.
        tap(second.findViewById(R.id.tv_title_right));   // 清空
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("您确定要清空全部错题吗？", text(confirm.getWindow().getDecorView(), R.id.pop_tv_title));
        tap(confirm.findViewById(R.id.pop_tv_right));
        waitFor(second::isFinishing);
        assertEquals("您已清空全部做题数据", ShadowToast.getTextOfLatestToast());
        assertTrue(store().wrongQuestions(user.getUid()).isEmpty());

        // An empty book does not stay open: it finishes with the no-data toast.
        WrongQuestionAct empty = open(R.id.tv_wrong_question, WrongQuestionAct.class);
        waitFor(empty::isFinishing);
        assertEquals("暂无错题数据", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Collecting is per question: page 0 shows 已收藏 with the checked icon and the store holds
     * 30001, while page 1 still shows 收藏; a second tap undoes both.
     */
    @Test
    public void collectThenUncollectAQuestion() {
        ChapterExercisesAct act = openChapterOne();
        View screen = questions(act, "1/8");
        assertEquals("收藏", text(screen, R.id.tv_colltxt));
        tap(screen.findViewById(R.id.ll_collectionView));
        // The label changes asynchronously, so it is waited for rather than read at once.
        waitFor(() -> text(screen, R.id.tv_colltxt).equals("已收藏"));
        assertEquals(R.mipmap.ic_question_collection_checked, icon(screen));
        assertEquals(Collections.singletonList("30001"), store().collections(user.getUid()));
        swipeTo(act, 1);
        assertEquals("收藏", text(screen, R.id.tv_colltxt));
        swipeTo(act, 0);
        assertEquals("已收藏", text(screen, R.id.tv_colltxt));

        tap(screen.findViewById(R.id.ll_collectionView));
        waitFor(() -> text(screen, R.id.tv_colltxt).equals("收藏"));
        assertEquals(R.mipmap.ic_question_collection, icon(screen));
        assertTrue(store().collections(user.getUid()).isEmpty());
    }

    /**
     * Resource id the collect icon's drawable was created from, which tells the checked icon from
     * the plain one.
     */
    private static int icon(View screen) {
        return shadowOf(((ImageView) screen.findViewById(R.id.iv_collection)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void collectionsShowTheAnswersOfCollectedQuestions() {
        ChapterExercisesAct act = openChapterOne();
        View chapter = questions(act, "1/8");
        tap(chapter.findViewById(R.id.ll_collectionView));
        // Waits for the server to hold the collection before the collections screen loads it.
        waitFor(() -> store().collections(user.getUid()).size() == 1);

        CollectionQuestionAct collections = open(R.id.tv_collection_question, CollectionQuestionAct.class);
        Context loading = ShadowDialog.getLatestDialog().getContext();   // its loading popup, not the chapter's
        // The dialog's base context must be the new screen; a popup still bound to the chapter
        // screen would fail this.
        assertEquals(collections, ((ContextWrapper) loading).getBaseContext());
        // One collected question gives one page, shown as collected, without hand-in or analysis
        // buttons, and with its key B already checked.
        View screen = questions(collections, "1/1");
        assertEquals("我的收藏", text(screen, R.id.tv_title));
        assertEquals("已收藏", text(screen, R.id.tv_colltxt));
        assertFalse(shown(screen, R.id.tv_hand_paper));
        assertFalse(shown(screen, R.id.tv_parsing));
        View page = page(collections, "下列词语中");
        assertTrue(shown(page, R.id.ll_teacher_answer));
        assertTrue(checked(page, R.id.check_b));
    }

    @Test
    public void answerRecordsListAndReplay() {
        // Two answers sent for chapter one: 30001 wrong and 30002 right.
        chapterHandIn("30001|30002", "A|C");
        QuestionRecordListAct records = open(R.id.tv_history_question, QuestionRecordListAct.class);
        View screen = records.getWindow().getDecorView();
        assertEquals("做题记录", text(screen, R.id.tv_title));
        RecyclerView list = screen.findViewById(R.id.rv_question);
        settle();   // the first tab (模拟试题) has no records
        tap(screen.findViewById(R.id.rtv_chapter));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        View row = row(list, 0);
        assertEquals("第一章 语言知识与运用", text(row, R.id.tv_title));
        // The row counts all 8 questions of the chapter, the 2 done and the 1 right, with a time
        // given to the minute.
        assertEquals("共8道题,已做2道题,答对1", text(row, R.id.tv_content));
        assertTrue(text(row, R.id.tv_time).matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));

        tap(row);
        // Replay starts QuestionRecordDetailsAct with type 3 and the id of the stored record; it
        // has 2 pages, answers revealed and options disabled, and no hand-in.
        ActivityController<QuestionRecordDetailsAct> replay = follow(QuestionRecordDetailsAct.class);
        Intent started = replay.getIntent();
        assertEquals("3", started.getStringExtra("type"));
        assertEquals(store().records().get(0).get("id"), started.getStringExtra("recordId"));
        View details = questions(replay.get(), "1/2");
        assertEquals("做题记录", text(details, R.id.tv_title));
        assertFalse(shown(details, R.id.tv_hand_paper));
        View page = page(replay.get(), "下列词语中");
        assertTrue(shown(page, R.id.ll_teacher_answer));
        assertTrue(checked(page, R.id.check_b));
        assertFalse(page.findViewById(R.id.check_a).isEnabled());
    }
}
