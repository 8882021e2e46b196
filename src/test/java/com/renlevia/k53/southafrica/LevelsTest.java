/*
 * Drives the Levels screen under Robolectric: one case opens a category row, checks that its grid
 * of test numbers toggles open and closed and that tapping a number starts Quiz with the category,
 * test id and mode, and the other checks when a saved score appears as a progress bar on a test
 * cell.
 */
package com.renlevia.k53.southafrica;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renlevia.k53.southafrica.Util.ScoreData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class LevelsTest extends TestSupport {

    /**
     * Looks up a laid-out row; for a position the list has not bound, the holder is null and this
     * throws.
     */
    private static View row(Levels levels, int position) {
        RecyclerView list = levels.findViewById(R.id.listlvl);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void aRowOpensItsTestsAndATestStartsQuiz() {
        Levels levels = start(Levels.class, new Intent().putExtra("Mode", 2));
        RecyclerView list = levels.findViewById(R.id.listlvl);
        assertEquals(View.VISIBLE, list.getVisibility());
        // One row per category from GetCategory; the asset has three.
        assertEquals(3, list.getAdapter().getItemCount());

        View row = row(levels, 1);
        assertEquals("Road signs", ((TextView) row.findViewById(R.id.txt)).getText().toString());
        GridView tests = row.findViewById(R.id.lvlgrid);
        // A row's test grid stays hidden until the row is tapped.
        assertEquals(View.GONE, tests.getVisibility());
        row.performClick();
        assertEquals(View.VISIBLE, tests.getVisibility());
        assertEquals(2, tests.getCount());

        // Builds the cell at index 1 straight from the adapter; its label is the test number 2,
        // since this category's tests are 1 and 2.
        View cell = tests.getAdapter().getView(1, null, tests);
        assertEquals("2", ((TextView) cell.findViewById(R.id.txt)).getText().toString());
        tests.performItemClick(cell, 1, 0);
        Intent quiz = nextStarted(levels);
        assertEquals(Quiz.class.getName(), quiz.getComponent().getClassName());
        assertEquals("Road signs", quiz.getStringExtra("cat"));
        assertEquals(2, quiz.getIntExtra("id", 0));
        assertEquals(2, quiz.getIntExtra("Mode", 0));

        // The row is fetched again for the second tap, which collapses the grid.
        row(levels, 1).performClick();
        assertEquals(View.GONE, ((GridView) row(levels, 1).findViewById(R.id.lvlgrid)).getVisibility());
    }

    @Test
    public void aKeptScoreShowsAsABarInTimedModeOnly() {
        // Test 1 of Rules of the road, the category in row 0, gets a kept score of 80.
        ScoreData.savescore(RuntimeEnvironment.getApplication(), "1", "Rules of the road", "80");
        for (int mode : new int[] {1, 2}) {
            Levels levels = start(Levels.class, new Intent().putExtra("Mode", mode));
            GridView tests = row(levels, 0).findViewById(R.id.lvlgrid);
            ProgressBar scored = tests.getAdapter().getView(0, null, tests).findViewById(R.id.progress_bar);
            ProgressBar unscored = tests.getAdapter().getView(1, null, tests).findViewById(R.id.progress_bar);
            assertEquals(mode == 1 ? View.VISIBLE : View.GONE, scored.getVisibility());
            // Test 2 has no saved score, read as "0", so its bar stays hidden in both modes.
            assertEquals(View.GONE, unscored.getVisibility());
            if (mode == 1) {
                assertEquals(80, scored.getProgress());
                // Hands the unscored cell back as the recycled view for the scored position; the
                // bar must turn visible again rather than keep the GONE set by the earlier
                // binding.
                View reused = tests.getAdapter().getView(0, (View) unscored.getParent(), tests);
                assertEquals(View.VISIBLE, reused.findViewById(R.id.progress_bar).getVisibility());
            }
        }
    }
}
