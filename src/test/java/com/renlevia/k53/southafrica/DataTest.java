/*
 * Runs the question DAO and ScoreData against the app's prepackaged database under Robolectric:
 * the first case walks every category and test number and checks that each fetched question
 * belongs to them, the second stars and unstars one question, and the third checks that scores
 * default to "0" and are kept per test and category.
 */
package com.renlevia.k53.southafrica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.renlevia.k53.southafrica.DataRoom.DataBase;
import com.renlevia.k53.southafrica.DataRoom.DataItem;
import com.renlevia.k53.southafrica.DataRoom.DataItemDao;
import com.renlevia.k53.southafrica.Util.ScoreData;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

public class DataTest extends TestSupport {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Taken from the shared DataBase instance, so writes made here are seen by later reads through
     * that same instance.
     */
    private final DataItemDao dao = DataBase.getInstance(context).DataItemDao();

    @Test
    public void questionsAreFilteredByCategoryAndTest() {
        String[] categories = dao.GetCategory();
        assertTrue(categories.length >= 3);
        for (String category : categories) {
            Integer[] tests = dao.GetTestCategory(category);
            // The asset is expected to give each category at least two tests of at least three
            // questions.
            assertTrue(tests.length >= 2);
            for (Integer test : tests) {
                List<DataItem> questions = dao.Getdata(category, test);
                assertTrue(questions.size() >= 3);
                for (DataItem question : questions) {
                    assertEquals(category, question.category);
                    assertEquals((int) test, question.test);
                }
            }
        }
        // A test number with no rows yields an empty list rather than an error.
        assertEquals(0, dao.Getdata(categories[0], 99).size());
    }

    @Test
    public void aStarIsStoredAndReadBack() {
        // The star case assumes no question is starred at the start; the final unstar restores
        // that state.
        assertEquals(0, dao.GetStarred().size());
        DataItem question = dao.GetdatabyId(5).get(0);
        assertEquals(5, question.id);

        dao.SetStarred(5, 1);
        List<DataItem> starred = dao.GetStarred();
        assertEquals(1, starred.size());
        assertEquals(5, starred.get(0).id);
        assertEquals(1, dao.GetdatabyId(5).get(0).is_starred);

        dao.SetStarred(5, 0);
        assertEquals(0, dao.GetStarred().size());
    }

    @Test
    public void scoreIsZeroUntilSavedThenKeptPerTestAndCategory() {
        assertEquals("0", ScoreData.getscore(context, "1", "Road signs"));
        ScoreData.savescore(context, "1", "Road signs", "75");
        assertEquals("75", ScoreData.getscore(context, "1", "Road signs"));
        // Scores are stored under the key category/id, here "Road signs/1", so a different test or
        // category reads the default.
        assertEquals("0", ScoreData.getscore(context, "2", "Road signs"));
        assertEquals("0", ScoreData.getscore(context, "1", "Vehicle controls"));
    }
}
