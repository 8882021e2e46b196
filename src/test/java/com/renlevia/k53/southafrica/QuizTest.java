/*
 * Drives Quiz under Robolectric in its modes: timed tests (Mode 1) that record each validated
 * answer and hand them to Result, study (Mode 2) that shows the right answers with the boxes
 * locked, and the starred run (Mode 3) that draws its questions from is_starred. The cases also
 * cover the exit dialog on back, the per-question countdown, button presses before the questions
 * finish loading, how ticked boxes become letters, and the alert when nothing is starred. Answers
 * reach Result as a JSON array of [letters, mark, question id] triples.
 */
package com.renlevia.k53.southafrica;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;

import com.renlevia.k53.southafrica.DataRoom.DataBase;
import com.renlevia.k53.southafrica.databinding.QuizBinding;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class QuizTest extends TestSupport {

    /**
     * Opens Quiz with a mode, a category name and a test number, the extras Levels passes in.
     */
    static Quiz quiz(int mode, String cat, int id) {
        return start(Quiz.class,
                new Intent().putExtra("Mode", mode).putExtra("cat", cat).putExtra("id", id));
    }

    /**
     * Ticks the given boxes and presses validate; with no boxes it validates an empty answer.
     */
    private static void tick(Quiz quiz, CheckBox... boxes) {
        for (CheckBox box : boxes) {
            box.setChecked(true);
        }
        quiz.quizBinding.vldbtn.performClick();
    }

    @Test
    public void timedTestRecordsEachAnswerThenOpensResult() {
        Quiz quiz = quiz(1, "Rules of the road", 1);
        QuizBinding b = quiz.quizBinding;
        // Titles count questions from 1 while Pos counts from 0.
        assertEquals("Test 1 Question N°: 1", b.apptitle.getText().toString());
        assertEquals(View.VISIBLE, b.arcProgress.getVisibility());
        assertEquals(View.VISIBLE, b.btnvld.getVisibility());
        assertEquals(View.GONE, b.btn.getVisibility());
        assertEquals("On the left", b.Prop1.getText().toString());

        tick(quiz, b.Prop1);
        assertEquals("Test 1 Question N°: 2", b.apptitle.getText().toString());
        // Validating moves to the next question and clears the ticks.
        assertFalse(b.Prop1.isChecked());

        b.Prop2.setChecked(true);
        b.cleanbtn.performClick();
        assertFalse(b.Prop2.isChecked());
        tick(quiz, b.Prop2);

        // Question 3 of this test has no third answer, so its box is hidden; it comes back for
        // question 4.
        assertEquals(View.GONE, b.Prop3.getVisibility());
        tick(quiz);
        assertEquals(View.VISIBLE, b.Prop3.getVisibility());
        tick(quiz, b.Prop1, b.Prop2);

        Intent result = nextStarted(quiz);
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        // Each triple is the ticked letters, the mark and the question id: "1" when the letters
        // equal the key, "0" when they differ, and "-1" when nothing was ticked, as for question 3
        // here. Validating the fourth and last question opens Result instead of a fifth question.
        assertEquals("[[\"A\",\"1\",\"1\"],[\"B\",\"0\",\"2\"],[\"\",\"-1\",\"3\"],[\"AB\",\"1\",\"4\"]]",
                result.getStringExtra("UserAnswer"));
        assertEquals(1, result.getIntExtra("id", 0));
        assertEquals("Rules of the road", result.getStringExtra("cat"));
        assertEquals(1, result.getIntExtra("CurrentMode", 0));
    }

    @Test
    public void backAsksBeforeLeaving() {
        Quiz quiz = quiz(1, "Rules of the road", 1);
        // Back opens the exit dialog instead of closing the screen.
        quiz.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());

        // desagree closes the dialog and keeps the quiz open; agree finishes the screen.
        exit.findViewById(R.id.desagree).performClick();
        assertFalse(exit.isShowing());
        assertFalse(quiz.isFinishing());

        quiz.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowDialog.getLatestDialog().findViewById(R.id.agree).performClick();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void timeRunningOutValidatesWhatIsTicked() {
        Quiz quiz = quiz(1, "Rules of the road", 1);
        quiz.quizBinding.Prop2.setChecked(true);

        // Each question gets a countdown of about 40 seconds shown on the arc: after 39 seconds
        // the first question is still open with the arc at 1 or less, and by 41 seconds the ticked
        // B has been validated as wrong against key A and the arc has restarted near its top.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(39));
        assertEquals(0, (int) quiz.Pos);
        assertTrue(quiz.quizBinding.arcProgress.getProgress() <= 1);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(1, (int) quiz.Pos);
        assertArrayEquals(new String[] {"B", "0", "1"}, quiz.UserAnswer.get(0));
        assertTrue(quiz.quizBinding.arcProgress.getProgress() >= 38);
    }

    @Test
    public void theTimerStopsWhenTheScreenIsDestroyed() {
        ActivityController<Quiz> screen = Robolectric.buildActivity(Quiz.class,
                new Intent().putExtra("Mode", 1).putExtra("cat", "Rules of the road").putExtra("id", 1)).setup();
        // After destroy, letting 41 seconds pass leaves Pos at 0, so the countdown no longer
        // validates anything.
        screen.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41));
        assertEquals(0, (int) screen.get().Pos);
    }

    @Test
    public void buttonsTappedBeforeTheQuestionsLoadDoNothing() {
        List<Runnable> loads = new ArrayList<>();
        // Background loads are queued instead of run, so the screen has no questions while the
        // four buttons are pressed; those presses must neither move Pos nor fail.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        Quiz quiz = quiz(2, "Vehicle controls", 1);
        QuizBinding b = quiz.quizBinding;
        b.nextbtn.performClick();
        b.prevbtn.performClick();
        b.vldbtn.performClick();
        b.FavButton.performClick();

        // Running the queued loads and idling the looper then shows question 1 as usual.
        loads.forEach(Runnable::run);
        idle();
        assertEquals("Test 1 Question N°: 1", b.apptitle.getText().toString());
        assertEquals(0, (int) quiz.Pos);
    }

    @Test
    public void checkComparesTickedLettersInBoxOrderWithTheKey() {
        Quiz quiz = quiz(2, "Vehicle controls", 1);
        // Pos is set by hand to index 1, the question with id 18 and key AB.
        quiz.Pos = 1;
        assertEquals("AB", quiz.dataItems.get(1).answer_key);

        // B is ticked before A, yet the letters come out as AB: they are read in box order A, B,
        // C, so tick order does not matter.
        quiz.quizBinding.Prop2.setChecked(true);
        quiz.quizBinding.Prop1.setChecked(true);
        quiz.check();
        assertArrayEquals(new String[] {"AB", "1", "18"}, quiz.UserAnswer.get(0));

        quiz.clearCheck();
        quiz.quizBinding.Prop1.setChecked(true);
        quiz.check();
        // A alone is marked "0": part of the key counts as wrong.
        assertArrayEquals(new String[] {"A", "0", "18"}, quiz.UserAnswer.get(1));

        // A stays ticked from before, so adding B and C gives ABC, also wrong, and the entry at
        // index 1 now reads that way.
        quiz.quizBinding.Prop2.setChecked(true);
        quiz.quizBinding.Prop3.setChecked(true);
        quiz.check();
        assertArrayEquals(new String[] {"ABC", "0", "18"}, quiz.UserAnswer.get(1));
    }

    @Test
    public void studyShowsTheRightAnswersWithTheBoxesDisabled() {
        Quiz quiz = quiz(2, "Vehicle controls", 1);
        QuizBinding b = quiz.quizBinding;
        // In study mode the boxes are locked and the key's letters carry radio_right; question 1's
        // key is A, question 2's is AB.
        assertFalse(b.Prop1.isEnabled());
        assertEquals(View.VISIBLE, b.btn.getVisibility());
        assertEquals(View.GONE, b.prevbtn.getVisibility());
        assertEquals(R.drawable.radio_right, backgroundOf(b.Prop1));
        assertEquals(R.drawable.radio_selector, backgroundOf(b.Prop2));

        b.nextbtn.performClick();
        assertEquals("Test 1 Question N°: 2", b.apptitle.getText().toString());
        assertEquals(View.VISIBLE, b.prevbtn.getVisibility());
        assertEquals(R.drawable.radio_right, backgroundOf(b.Prop1));
        assertEquals(R.drawable.radio_right, backgroundOf(b.Prop2));
        assertEquals(R.drawable.radio_selector, backgroundOf(b.Prop3));

        // The fourth question is the last, so next disappears there, just as prev is hidden on the
        // first.
        b.nextbtn.performClick();
        b.nextbtn.performClick();
        assertEquals(View.GONE, b.nextbtn.getVisibility());
        b.prevbtn.performClick();
        assertEquals("Test 1 Question N°: 3", b.apptitle.getText().toString());
        assertEquals(View.VISIBLE, b.nextbtn.getVisibility());
        // Paging through study mode starts no other screen.
        assertNull(nextStarted(quiz));
    }

    @Test
    public void aStarIsKeptAndTheStarredRunOpensResult() {
        Quiz study = quiz(2, "Road signs", 2);
        // Question 1 of Road signs test 2 carries a picture; question 2 has none, so the view is
        // hidden.
        assertEquals(View.VISIBLE, study.quizBinding.Img.getVisibility());
        assertNotNull(study.quizBinding.Img.getDrawable());
        study.quizBinding.nextbtn.performClick();
        assertEquals(View.GONE, study.quizBinding.Img.getVisibility());
        // The star writes is_starred to the database at once, so a fresh Quiz on the same test
        // shows it on.
        study.quizBinding.FavButton.performClick();
        assertEquals(R.drawable.ic_favorite_on,
                imageOf(study.quizBinding.FavButton));
        assertEquals(1, DataBase.getInstance(study).DataItemDao().GetStarred().size());

        Quiz again = quiz(2, "Road signs", 2);
        again.quizBinding.nextbtn.performClick();
        assertEquals(R.drawable.ic_favorite_on,
                imageOf(again.quizBinding.FavButton));

        Quiz starred = start(Quiz.class, new Intent().putExtra("Mode", 3));
        // The starred run names its position out of the starred total and shows no countdown; here
        // the one starred question is id 14.
        assertEquals("Starred : Question 1 / 1", starred.quizBinding.apptitle.getText().toString());
        assertEquals("Most warning signs have the shape of a ...", starred.quizBinding.Question.getText().toString());
        assertEquals(View.GONE, starred.quizBinding.arcProgress.getVisibility());
        tick(starred, starred.quizBinding.Prop1);
        Intent result = nextStarted(starred);
        assertEquals(Result.class.getName(), result.getComponent().getClassName());
        assertEquals(3, result.getIntExtra("CurrentMode", 0));
        // Key A was ticked as A, so the one answer is marked right.
        assertEquals("[[\"A\",\"1\",\"14\"]]", result.getStringExtra("UserAnswer"));

        // Tapping the star again on an open screen clears it in the database.
        again.quizBinding.FavButton.performClick();
        assertEquals(0, DataBase.getInstance(again).DataItemDao().GetStarred().size());
    }

    @Test
    public void withNoStarredQuestionsTheAlertLeaves() {
        Quiz starred = start(Quiz.class, new Intent().putExtra("Mode", 3));
        // With nothing starred, a background and a dialog that cannot be cancelled appear, and
        // agree finishes the screen.
        assertEquals(View.VISIBLE, starred.quizBinding.bgAlert.getVisibility());
        Dialog alert = ShadowDialog.getLatestDialog();
        assertTrue(alert.isShowing());
        assertFalse(shadowOf(alert).isCancelable());
        alert.findViewById(R.id.agree).performClick();
        assertTrue(starred.isFinishing());
    }
}
