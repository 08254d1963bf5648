/*
 * Exercises the 题库 tab and chapter practice against the test server for a user already on the tab
 * with 语文 chosen. Chapter pages are found by the start of their question text, answers go in with
 * taps, and marking is read from text colours (RED wrong, GREEN right), checked keys and whether
 * the reference answer is visible. A hand-in is confirmed in its dialog and followed to the score
 * page, whose five figures score() joins into one string. The server store is then checked for the
 * record and the wrong-question list, and redo and the ways home are driven from that score page.
 */
package com.dalsarix.mzcrgk.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.ui.activity.MainAct;
import com.dalsarix.mzcrgk.ui.activity.login.SendCodeAct;
import com.dalsarix.mzcrgk.ui.activity.question.ChapterExercisesAct;
import com.dalsarix.mzcrgk.ui.activity.question.QuestionAnalysisAct;
import com.dalsarix.mzcrgk.widget.PicImageView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;

/** The 题库 tab, chapter practice with its marking, the analysis toggle and the score page. */
public class QuestionBankTest extends QuestionScreens {

    /**
     * The tab opens with 16 questions over two chapters and none answered; chapter two shows 0 of
     * /8 and, being locked, opens the VIP dialog instead of a screen, whose img_open_vip starts
     * OpenVipAct.
     */
    @Test
    public void overviewShowsProgressAndOnlyTheFirstChapterIsFree() {
        assertEquals("语文", text(bank, R.id.rtv_change_subcourse));
        assertEquals("共有16道题目,已答0道题", text(bank, R.id.tv_question_number));
        assertEquals("0", text(bank, R.id.tv_study_loading));
        View second = row(bank.findViewById(R.id.rv_question), 1);
        assertEquals("第二章 古诗文阅读", text(second, R.id.tv_question_title));
        assertEquals("0", text(second, R.id.tv_do_question_number));
        assertEquals("/8", text(second, R.id.tv_all_question_number));

        tap(second);
        assertNull(nextStarted());
        Dialog vip = ShadowDialog.getLatestDialog();
        assertTrue(vip.isShowing());
        tap(vip.findViewById(R.id.img_open_vip));
        assertEquals("com.dalsarix.mzcrgk.ui.activity.mine.OpenVipAct", nextStarted().getComponent().getClassName());
    }

    /**
     * A hand-in sent straight to the server before the login must show once the login through
     * SendCodeAct completes: both answers count as answered, right or wrong.
     */
    @Test
    public void aLoginReloadsTheTab() {
        chapterHandIn("30001|30002", "A|C");   // progress the tab has not loaded yet
        SendCodeAct code = launch(SendCodeAct.class, new Intent(RuntimeEnvironment.getApplication(), SendCodeAct.class)
                .putExtra("phone", PHONE)).get();
        // Waits for the sent toast so the code is read from the store after it has been issued.
        waitFor(() -> "验证码已发送!".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) code.findViewById(R.id.et_code)).setText(store().lastCode(PHONE));
        tap(code.findViewById(R.id.cv_login));
        waitFor(() -> text(bank, R.id.tv_question_number).equals("共有16道题目,已答2道题"));
        assertEquals("2", text(row(bank.findViewById(R.id.rv_question), 0), R.id.tv_do_question_number));
    }

    @Test
    public void chapterPracticeMarksEachAnswerAndHandsIn() {
        ChapterExercisesAct act = openChapterOne();
        View screen = questions(act, "1/8");
        assertEquals("第一章 语言知识与运用", text(screen, R.id.tv_gruop_title));
        tap(screen.findViewById(R.id.tv_hand_paper));   // nothing answered yet: not handed in
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.pop_tv_right));
        assertEquals("您还没有作答，请先答题", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        View single = page(act, "下列词语中");   // K = B
        // A wrong answer is marked at once: mine in red, the picked A red and selected, the key B
        // checked in green, the reference answer shown, and the page stays at 1/8.
        tap(single.findViewById(R.id.check_a));
        assertEquals("我的答案：A", text(single, R.id.tv_mine_question_answer));
        assertEquals(RED, color(single, R.id.tv_mine_question_answer));
        assertTrue(single.findViewById(R.id.check_a).isSelected());
        assertTrue(checked(single, R.id.check_b));
        assertEquals(RED, color(single, R.id.check_a));
        assertEquals(GREEN, color(single, R.id.check_b));
        assertTrue(shown(single, R.id.ll_teacher_answer));
        assertEquals("参考答案：B", text(single, R.id.tv_question_answer));
        assertEquals("1/8", text(screen, R.id.tv_page_number));

        swipeTo(act, 1);
        View right = page(act, "“床前明月光");   // K = C: marked green, next page after 0.5 s
        tap(right.findViewById(R.id.check_c));
        assertEquals(GREEN, color(right, R.id.tv_mine_question_answer));
        assertEquals("2/8", text(screen, R.id.tv_page_number));   // the main thread is not held meanwhile
        halfSecond();
        assertEquals("3/8", text(screen, R.id.tv_page_number));

        View multiple = page(act, "下列作品中");   // K = A,B,D; one tick is not enough
        // Only one of the three keys is ticked, so submitting shows the several-answers toast, and
        // B and D can still be added afterwards.
        tap(multiple.findViewById(R.id.check_a));
        // Without this pause the submit tap lands within a second of the tick and is dropped as a
        // repeat.
        pause();
        tap(multiple.findViewById(R.id.rtv_multiple_submit));
        assertEquals("这个多选题,有多个答案", ShadowToast.getTextOfLatestToast());
        tap(multiple.findViewById(R.id.check_b));
        tap(multiple.findViewById(R.id.check_d));
        pause();
        tap(multiple.findViewById(R.id.rtv_multiple_submit));
        halfSecond();
        assertEquals("4/8", text(screen, R.id.tv_page_number));

        View wrongMultiple = page(act, "下列句子中");   // K = A,C
        // A,B against key A,C: mine in red, B stays selected, and the missed C is shown checked.
        tap(wrongMultiple.findViewById(R.id.check_a));
        tap(wrongMultiple.findViewById(R.id.check_b));
        pause();
        tap(wrongMultiple.findViewById(R.id.rtv_multiple_submit));
        assertEquals("我的答案：A,B", text(wrongMultiple, R.id.tv_mine_question_answer));
        assertEquals(RED, color(wrongMultiple, R.id.tv_mine_question_answer));
        assertTrue(wrongMultiple.findViewById(R.id.check_b).isSelected());
        assertTrue(checked(wrongMultiple, R.id.check_c));
        assertTrue(shown(wrongMultiple, R.id.ll_teacher_answer));

        // Index 4 is question 5, the first 判断题; a right judgement moves on after half a second to
        // 6/8.
        swipeTo(act, 4);
        View judge = page(act, "“再接再厉”");   // K = A (正确)
        assertEquals("正确", text(judge, R.id.check_a));
        assertEquals("错误", text(judge, R.id.check_b));
        tap(judge.findViewById(R.id.check_a));
        assertEquals(GREEN, color(judge, R.id.tv_mine_question_answer));
        halfSecond();
        assertEquals("6/8", text(screen, R.id.tv_page_number));
        View wrongJudge = page(act, "《红楼梦》");   // K = B (错误)
        tap(wrongJudge.findViewById(R.id.check_a));
        assertEquals(RED, color(wrongJudge, R.id.tv_mine_question_answer));

        swipeTo(act, 6);
        View essay = page(act, "简述议论文");   // read-only: no options, answer hidden until 解析
        assertNull(essay.findViewById(R.id.check_a));
        assertFalse(shown(essay, R.id.ll_teacher_answer));

        // Six answered: 30002, 30003 and 30005 right, 30001, 30004 and 30006 wrong, two of eight
        // unanswered, so 3 / 6 = 50%.
        ActivityController<QuestionAnalysisAct> scorePage = handIn(act);
        assertEquals("6 3 3 2 50%", score(scorePage));
        assertEquals("50", text(scorePage.get().getWindow().getDecorView(), R.id.tv_accuracy_rate));
        // The record keeps ids, answers and right flags aligned by position and joined with |,
        // with multiple choices joined by commas; the wrong list holds exactly the ids flagged 0.
        Map<String, String> record = store().records().get(0);
        assertEquals("30001|30002|30003|30004|30005|30006", record.get("questionIds"));
        assertEquals("A|C|A,B,D|A,B|A|A", record.get("didAnswerSet"));
        assertEquals("0|1|1|0|1|0", record.get("answer"));
        assertEquals("2001", record.get("chapterId"));
        assertEquals(Arrays.asList("30001", "30004", "30006"), store().wrongQuestions(user.getUid()));
    }

    /**
     * The tv_parsing toggle reveals the key and the analysis on the current page and locks its
     * options; a second tap undoes all three.
     */
    @Test
    public void analysisToggleShowsAndHidesTheAnswer() {
        ChapterExercisesAct act = openChapterOne();
        View screen = questions(act, "1/8");
        View single = page(act, "下列词语中");
        tap(screen.findViewById(R.id.tv_parsing));
        assertTrue(shown(single, R.id.ll_teacher_answer));
        assertTrue(checked(single, R.id.check_b));
        assertEquals("参考答案：B", text(single, R.id.tv_question_answer));
        assertTrue(text(single, R.id.xrt_question_analysis).startsWith("A 应为“迫不及待”"));
        assertFalse(single.findViewById(R.id.check_a).isEnabled());
        TextView solution = single.findViewById(R.id.xrt_question_analysis);   // its image opens the viewer
        ((Spanned) solution.getText()).getSpans(0, solution.length(), ClickableSpan.class)[0].onClick(solution);
        // Lets the main looper run what the span's click posted, so the viewer is showing before
        // the latest popup is read.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow viewer = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(viewer.isShowing());
        assertEquals("/1", text(viewer.getContentView(), R.id.photo_num));
        assertTrue(((ViewPager) viewer.getContentView().findViewById(R.id.viewpager)).getChildAt(0) instanceof PicImageView);
        tap(viewer.getContentView().findViewById(R.id.photo_close));
        assertFalse(viewer.isShowing());

        tap(screen.findViewById(R.id.tv_parsing));
        assertFalse(shown(single, R.id.ll_teacher_answer));
        assertFalse(checked(single, R.id.check_b));
        assertTrue(single.findViewById(R.id.check_a).isEnabled());
    }

    /**
     * One wrong answer gives 1 0 1 7 0%; on the answer card the wrong cell takes 0xfff25555 and
     * undone cells 0xff666666, while a right one after the redo takes white.
     */
    @Test
    public void scorePageRedoesAfreshAndLeadsHome() {
        ChapterExercisesAct act = openChapterOne();
        View screen = questions(act, "1/8");
        View first = page(act, "下列词语中");
        tap(first.findViewById(R.id.check_a));
        ActivityController<QuestionAnalysisAct> scorePage = handIn(act);
        assertEquals("1 0 1 7 0%", score(scorePage));
        View singles = row(scorePage.get().findViewById(R.id.rv_card), 0);   // the answer card: 单选题 1 wrong, 2 not done
        assertEquals("单选题", text(singles, R.id.tv_question_type));
        assertEquals(0xfff25555, cellColor(singles, 0));
        assertEquals(0xff666666, cellColor(singles, 1));

        tap(scorePage.get().findViewById(R.id.tv_back_question));   // 重新做题
        closed(scorePage);
        waitFor(() -> page(act, "下列词语中") != first);   // the pages are built again
        View again = page(act, "下列词语中");
        assertEquals("1/8", text(screen, R.id.tv_page_number));
        // The rebuilt page starts unmarked, so the first attempt's answer is not carried over.
        assertFalse(shown(again, R.id.ll_teacher_answer));
        tap(again.findViewById(R.id.check_b));
        halfSecond();
        assertEquals("2/8", text(screen, R.id.tv_page_number));
        scorePage = handIn(act);
        assertEquals("1 1 0 7 100%", score(scorePage));
        assertEquals(0xffffffff, cellColor(row(scorePage.get().findViewById(R.id.rv_card), 0), 0));
        // Each hand-in adds a record, the redo included: two in all.
        assertEquals(2, store().records().size());

        // The score intent is kept so the screen can be started again to try each way home:
        // tv_back_home, img_finish and the back key.
        Intent scoreIntent = scorePage.getIntent();
        tap(scorePage.get().findViewById(R.id.tv_back_home));
        assertHome(scorePage.get());
        QuestionAnalysisAct closing = launch(QuestionAnalysisAct.class, scoreIntent).get();
        tap(closing.findViewById(R.id.img_finish));
        assertHome(closing);
        QuestionAnalysisAct backing = launch(QuestionAnalysisAct.class, scoreIntent).get();
        backing.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertHome(backing);
    }

    /**
     * Text colour of the i-th number cell in one section of the answer card.
     */
    private static int cellColor(View section, int i) {
        return color(row(section.findViewById(R.id.rv_question_position), i), R.id.rtv_number);
    }

    /**
     * Each way home starts MainAct with FLAG_ACTIVITY_CLEAR_TOP among its flags, masked so that
     * other flags may also be set, and finishes the score page.
     */
    private static void assertHome(Activity scorePage) {
        Intent home = nextStarted();
        assertEquals(MainAct.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(scorePage.isFinishing());
    }
}
