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
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dalsarix.mzcrgk.R;
import com.dalsarix.mzcrgk.ServerTest;
import com.dalsarix.mzcrgk.entity.mine.UserInfo;
import com.dalsarix.mzcrgk.ui.activity.MainAct;
import com.dalsarix.mzcrgk.ui.activity.home.SelectSubCourseAct;
import com.dalsarix.mzcrgk.ui.activity.question.ChapterExercisesAct;
import com.dalsarix.mzcrgk.ui.activity.question.QuestionAnalysisAct;
import com.dalsarix.mzcrgk.ui.activity.question.QuestionBankFragment;
import com.dalsarix.mzcrgk.utls.LoadingUtils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** J35, J36, J44, J47: the 题库 tab, chapter practice with its marking, the analysis toggle and the score page. */
public class QuestionBankTest extends ServerTest {

    static final int RED = 0xfff04848, GREEN = 0xff00ca74;

    UserInfo user;
    MainAct main;
    View bank;

    /** Logged in, on the 题库 tab; with no subject stored the tab opens the picker, where 语文 is chosen. */
    @Before
    public void openBankTab() {
        LoadingUtils.destoryLoading();   // the loading popup is kept in a static field: none from an earlier test
        user = login("13800000008");
        main = Robolectric.buildActivity(MainAct.class).setup().get();
        main.findViewById(R.id.rb_question).performClick();
        settle();
        ActivityController<SelectSubCourseAct> picker = follow(SelectSubCourseAct.class);
        RecyclerView groups = picker.get().findViewById(R.id.rv_course);
        waitFor(() -> groups.getAdapter() != null);
        RecyclerView subjects = row(groups, 0).findViewById(R.id.rv_course);
        row(subjects, 0).findViewById(R.id.tv_course_name).performClick();
        closed(picker);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof QuestionBankFragment) {
                bank = f.getView();
            }
        }
        RecyclerView chapters = bank.findViewById(R.id.rv_question);
        waitFor(() -> chapters.getAdapter().getItemCount() == 2);
    }

    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 4000);
    }

    static View row(RecyclerView list, int i) {
        layout(list);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static int color(View root, int id) {
        return ((TextView) root.findViewById(id)).getCurrentTextColor();
    }

    static boolean checked(View page, int id) {
        return ((CheckBox) page.findViewById(id)).isChecked();
    }

    static boolean shown(View root, int id) {
        return root.findViewById(id).getVisibility() == View.VISIBLE;
    }

    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A user's pause: the app takes a second tap within 1 s (real time) as a repeat and drops it. */
    static void pause() {
        long start = System.currentTimeMillis();
        waitFor(() -> System.currentTimeMillis() - start > 1000);
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> ActivityController<T> follow(Class<T> type) {
        Intent next = nextStarted();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup();
    }

    /** The screen has closed itself; the system destroys it. */
    static void closed(ActivityController<?> screen) {
        assertTrue(screen.get().isFinishing());
        screen.pause().stop().destroy();
    }

    /** The screen's pages are laid out and the questions have arrived. */
    static View questions(Activity act, String pages) {
        View screen = act.getWindow().getDecorView();
        waitFor(() -> text(screen, R.id.tv_page_number).equals(pages));
        layout(screen);
        return screen;
    }

    /** The page whose question starts with this text. */
    static View page(FragmentActivity act, String title) {
        layout(act.getWindow().getDecorView());
        for (Fragment f : act.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null && text(f.getView(), R.id.xrt_question_title).startsWith(title)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + title);
    }

    static void swipeTo(Activity act, int index) {
        ((ViewPager) act.findViewById(R.id.vp_groupsViewPager)).setCurrentItem(index);
        layout(act.getWindow().getDecorView());
    }

    /** 交卷, confirmed in its dialog; returns the score page that opens. */
    static ActivityController<QuestionAnalysisAct> handIn(Activity act) {
        tap(act.findViewById(R.id.tv_hand_paper));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要交卷吗？", text(confirm.getWindow().getDecorView(), R.id.pop_tv_content));
        tap(confirm.findViewById(R.id.pop_tv_right));
        waitFor(() -> "交卷成功".equals(ShadowToast.getTextOfLatestToast()));
        return follow(QuestionAnalysisAct.class);
    }

    /** done, right, wrong, unanswered and the rate as the score page shows them. */
    static String score(ActivityController<QuestionAnalysisAct> act) {
        View s = act.get().getWindow().getDecorView();
        return text(s, R.id.tv_doquestion_num) + " " + text(s, R.id.tv_right_num) + " " + text(s, R.id.tv_wrong_num)
                + " " + text(s, R.id.tv_unquestion_num) + " " + text(s, R.id.tv_accuracy_rate_two);
    }

    ChapterExercisesAct openChapterOne() {
        tap(row(bank.findViewById(R.id.rv_question), 0));
        return follow(ChapterExercisesAct.class).get();
    }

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

    @Test
    public void chapterPracticeMarksEachAnswerAndHandsIn() {
        ChapterExercisesAct act = openChapterOne();
        View screen = questions(act, "1/8");
        assertEquals("第一章 语言知识与运用", text(screen, R.id.tv_gruop_title));

        View single = page(act, "下列词语中");   // K = B
        tap(single.findViewById(R.id.check_a));
        assertEquals("我的答案：A", text(single, R.id.tv_mine_question_answer));
        assertEquals(RED, color(single, R.id.tv_mine_question_answer));
        assertTrue(single.findViewById(R.id.check_a).isSelected());
        assertTrue(checked(single, R.id.check_b));
        assertTrue(shown(single, R.id.ll_teacher_answer));
        assertEquals("参考答案：B", text(single, R.id.tv_question_answer));
        assertEquals("1/8", text(screen, R.id.tv_page_number));

        swipeTo(act, 1);
        View right = page(act, "“床前明月光");   // K = C: marked green, next page after 0.5 s
        tap(right.findViewById(R.id.check_c));
        assertEquals(GREEN, color(right, R.id.tv_mine_question_answer));
        assertEquals("3/8", text(screen, R.id.tv_page_number));

        View multiple = page(act, "下列作品中");   // K = A,B,D; one tick is not enough
        tap(multiple.findViewById(R.id.check_a));
        tap(multiple.findViewById(R.id.rtv_multiple_submit));
        assertEquals("这个多选题,有多个答案", ShadowToast.getTextOfLatestToast());
        tap(multiple.findViewById(R.id.check_b));
        tap(multiple.findViewById(R.id.check_d));
        pause();
        tap(multiple.findViewById(R.id.rtv_multiple_submit));
        assertEquals("4/8", text(screen, R.id.tv_page_number));

        View wrongMultiple = page(act, "下列句子中");   // K = A,C
        tap(wrongMultiple.findViewById(R.id.check_a));
        tap(wrongMultiple.findViewById(R.id.check_b));
        pause();
        tap(wrongMultiple.findViewById(R.id.rtv_multiple_submit));
        assertEquals("我的答案：A,B", text(wrongMultiple, R.id.tv_mine_question_answer));
        assertEquals(RED, color(wrongMultiple, R.id.tv_mine_question_answer));
        assertTrue(wrongMultiple.findViewById(R.id.check_b).isSelected());
        assertTrue(checked(wrongMultiple, R.id.check_c));
        assertTrue(shown(wrongMultiple, R.id.ll_teacher_answer));

        swipeTo(act, 4);
        View judge = page(act, "“再接再厉”");   // K = A (正确)
        assertEquals("正确", text(judge, R.id.check_a));
        assertEquals("错误", text(judge, R.id.check_b));
        tap(judge.findViewById(R.id.check_a));
        assertEquals(GREEN, color(judge, R.id.tv_mine_question_answer));
        assertEquals("6/8", text(screen, R.id.tv_page_number));
        View wrongJudge = page(act, "《红楼梦》");   // K = B (错误)
        tap(wrongJudge.findViewById(R.id.check_a));
        assertEquals(RED, color(wrongJudge, R.id.tv_mine_question_answer));

        swipeTo(act, 6);
        View essay = page(act, "简述议论文");   // read-only: no options, answer hidden until 解析
        assertNull(essay.findViewById(R.id.check_a));
        assertFalse(shown(essay, R.id.ll_teacher_answer));

        ActivityController<QuestionAnalysisAct> scorePage = handIn(act);
        assertEquals("6 3 3 2 50%", score(scorePage));
        assertEquals("50", text(scorePage.get().getWindow().getDecorView(), R.id.tv_accuracy_rate));
        Map<String, String> record = store().records().get(0);
        assertEquals("30001|30002|30003|30004|30005|30006", record.get("questionIds"));
        assertEquals("A|C|A,B,D|A,B|A|A", record.get("didAnswerSet"));
        assertEquals("0|1|1|0|1|0", record.get("answer"));
        assertEquals("2001", record.get("chapterId"));
        assertEquals(Arrays.asList("30001", "30004", "30006"), store().wrongQuestions(user.getUid()));
    }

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

        tap(screen.findViewById(R.id.tv_parsing));
        assertFalse(shown(single, R.id.ll_teacher_answer));
        assertFalse(checked(single, R.id.check_b));
        assertTrue(single.findViewById(R.id.check_a).isEnabled());
    }

    @Test
    public void scorePageRedoesAfreshAndLeadsHome() {
        ChapterExercisesAct act = openChapterOne();
        questions(act, "1/8");
        tap(page(act, "下列词语中").findViewById(R.id.check_a));
        ActivityController<QuestionAnalysisAct> scorePage = handIn(act);
        assertEquals("1 0 1 7 0%", score(scorePage));

        tap(scorePage.get().findViewById(R.id.tv_back_question));   // 重新做题
        closed(scorePage);
        View screen = questions(act, "1/8");
        View again = page(act, "下列词语中");
        assertFalse(shown(again, R.id.ll_teacher_answer));
        tap(again.findViewById(R.id.check_b));
        assertEquals("2/8", text(screen, R.id.tv_page_number));
        scorePage = handIn(act);
        assertEquals("1 1 0 7 100%", score(scorePage));
        assertEquals(2, store().records().size());

        Intent scoreIntent = scorePage.getIntent();
        tap(scorePage.get().findViewById(R.id.tv_back_home));
        assertHome(scorePage.get());
        QuestionAnalysisAct again2 = Robolectric.buildActivity(QuestionAnalysisAct.class, scoreIntent).setup().get();
        tap(again2.findViewById(R.id.img_finish));
        assertHome(again2);
        QuestionAnalysisAct again3 = Robolectric.buildActivity(QuestionAnalysisAct.class, scoreIntent).setup().get();
        again3.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertHome(again3);
    }

    private static void assertHome(Activity scorePage) {
        Intent home = nextStarted();
        assertEquals(MainAct.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        assertTrue(scorePage.isFinishing());
    }
}
