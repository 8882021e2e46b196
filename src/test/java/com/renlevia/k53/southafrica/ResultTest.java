/*
 * Plays timed test 1 of Rules of the road with chosen right and wrong answers and checks what
 * Result shows and does: the pass or fail text against the 75% mark, the green or red colours, the
 * kept best score, the per-question icons, the replay, home and back buttons, a starred run, and
 * opening one question for correction.
 */
package com.renlevia.k53.southafrica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.renlevia.k53.southafrica.Util.ScoreData;
import com.renlevia.k53.southafrica.databinding.QuizBinding;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ResultTest extends TestSupport {

    /** Answers the four questions of "Rules of the road" test 1, the given ones right, and opens Result. */
    private static Result timedTest(boolean... right) {
        Quiz quiz = QuizTest.quiz(1, "Rules of the road", 1);
        QuizBinding b = quiz.quizBinding;
        // The keys of the four questions, in order.
        String[] keys = {"A", "A", "B", "AB"};
        for (int i = 0; i < keys.length; i++) {
            // A right answer ticks exactly the key's letters; a wrong one ticks C, except on
            // question 3, which has no C, so it is left empty and counts as unanswered.
            if (right[i]) {
                b.Prop1.setChecked(keys[i].contains("A"));
                b.Prop2.setChecked(keys[i].contains("B"));
            } else if (i != 2) {
                b.Prop3.setChecked(true);
            }
            b.vldbtn.performClick();
        }
        // Starts Result with the intent Quiz produced at the end.
        return start(Result.class, nextStarted(quiz));
    }

    private static ImageView reviewIcon(Result result, int position) {
        GridView grid = result.resultBinding.revgrid;
        return grid.getAdapter().getView(position, null, grid).findViewById(R.id.img);
    }

    @Test
    public void aPassedTestShowsItsScoreKeepsItAndOffersReplayAndHome() {
        // Right, wrong, unanswered, right: 2 of 4 is 50%, under the 75% pass mark.
        Result result = timedTest(true, false, false, true);
        assertEquals("Not passed. Your score: 50%\nYou need 75% or more to pass.",
                result.resultBinding.Result.getText().toString());

        // 3 of 4 is exactly 75% and passes, so the mark is inclusive; the score is kept as "75".
        result = timedTest(true, true, false, true);
        assertEquals("Passed! Your score: 75%", result.resultBinding.Result.getText().toString());
        assertEquals(R.drawable.passedbg, backgroundOf(result.resultBinding.Result));
        assertEquals(Color.parseColor("#4CAF50"), result.getWindow().getStatusBarColor());
        assertEquals("75", ScoreData.getscore(result, "1", "Rules of the road"));

        assertEquals(4, result.resultBinding.revgrid.getAdapter().getCount());
        // Grid icons: valid for a right answer, exclamation for the unanswered question 3, nvalid
        // for a wrong one.
        assertEquals(R.drawable.valid, imageOf(reviewIcon(result, 0)));
        assertEquals(R.drawable.exclamation, imageOf(reviewIcon(result, 2)));

        // Replay starts the same test in the same mode again; Home goes back to the menu.
        result.resultBinding.Repbtn.performClick();
        Intent replay = nextStarted(result);
        assertEquals(Quiz.class.getName(), replay.getComponent().getClassName());
        assertEquals(1, replay.getIntExtra("id", 0));
        assertEquals("Rules of the road", replay.getStringExtra("cat"));
        assertEquals(1, replay.getIntExtra("Mode", 0));

        result.resultBinding.Homebtn.performClick();
        assertEquals(MainActivity.class.getName(), nextStarted(result).getComponent().getClassName());
    }

    @Test
    public void aLowerScoreFailsOnRedAndKeepsTheBest() {
        timedTest(true, true, true, true);
        // After 100% is kept, a 25% run fails on red but leaves the kept score at "100", so a
        // lower score does not replace a higher one.
        Result result = timedTest(true, false, false, false);
        assertTrue(result.resultBinding.Result.getText().toString().startsWith("Not passed. Your score: 25%"));
        assertEquals(R.drawable.npassedbg, backgroundOf(result.resultBinding.Result));
        assertEquals(Color.parseColor("#F44336"), result.getWindow().getStatusBarColor());
        assertEquals(R.drawable.nvalid, imageOf(reviewIcon(result, 1)));
        assertEquals("100", ScoreData.getscore(result, "1", "Rules of the road"));

        result.resultBinding.backbtn.performClick();
        assertTrue(result.isFinishing());
    }

    @Test
    public void aStarredRunShowsItsResult() {
        // Stars question 1 of Vehicle controls test 2; ticking B is wrong for it, so the starred
        // run scores 0%.
        QuizTest.quiz(2, "Vehicle controls", 2).quizBinding.FavButton.performClick();
        Quiz starred = start(Quiz.class, new Intent().putExtra("Mode", 3));
        starred.quizBinding.Prop2.setChecked(true);
        starred.quizBinding.vldbtn.performClick();

        Result result = start(Result.class, nextStarted(starred));
        assertTrue(result.resultBinding.Result.getText().toString().startsWith("Not passed. Your score: 0%"));
        result.resultBinding.Repbtn.performClick();
        // Replay after a starred run starts the starred run again, with Mode 3.
        assertEquals(3, nextStarted(result).getIntExtra("Mode", 0));
    }

    @Test
    public void aReviewCellOpensItsQuestionWithTheLettersMarked() {
        Result result = timedTest(true, false, false, true);
        GridView grid = result.resultBinding.revgrid;
        View cell = grid.getAdapter().getView(1, null, grid);
        assertEquals("Q 2", ((TextView) cell.findViewById(R.id.title)).getText().toString());
        // Tapping a grid cell opens Quiz in correction mode on that question.
        cell.performClick();

        Quiz review = start(Quiz.class, nextStarted(result));
        QuizBinding b = review.quizBinding;
        assertEquals("Correction Question N°: 2", b.apptitle.getText().toString());
        assertEquals("What is the general speed limit in an urban area, unless a sign shows another?",
                b.Question.getText().toString());
        // Correction marks the key's A with radio_right and the wrongly ticked C with radio_false,
        // leaving B plain, and keeps the boxes locked.
        assertEquals(R.drawable.radio_right, backgroundOf(b.Prop1));
        assertEquals(R.drawable.radio_selector, backgroundOf(b.Prop2));
        assertEquals(R.drawable.radio_false, backgroundOf(b.Prop3));
        assertFalse(b.Prop1.isEnabled());
        assertEquals(View.GONE, b.btn.getVisibility());

        // Back here finishes at once, with no exit dialog.
        review.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(review.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }
}
