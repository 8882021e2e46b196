/*
 * Taps each of the four menu buttons in turn and checks the screen it starts and the Mode extra it
 * carries: Levels with 1 and 2, Quiz with 3, and Sign with none.
 */
package com.renlevia.k53.southafrica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class MainActivityTest extends TestSupport {

    @Test
    public void eachEntryStartsItsScreenWithItsMode() {
        // setup takes the menu through create, start and resume, so its click listeners are in
        // place.
        MainActivity menu = Robolectric.buildActivity(MainActivity.class).setup().get();

        menu.findViewById(R.id.testsbtn).performClick();
        // Each tap's started intent is read before the next tap, so intents are matched to buttons
        // one by one.
        Intent tests = nextStarted(menu);
        assertEquals(Levels.class.getName(), tests.getComponent().getClassName());
        assertEquals(1, tests.getIntExtra("Mode", 0));

        menu.findViewById(R.id.studybtn).performClick();
        Intent study = nextStarted(menu);
        assertEquals(Levels.class.getName(), study.getComponent().getClassName());
        assertEquals(2, study.getIntExtra("Mode", 0));

        menu.findViewById(R.id.starredbtn).performClick();
        Intent starred = nextStarted(menu);
        assertEquals(Quiz.class.getName(), starred.getComponent().getClassName());
        assertEquals(3, starred.getIntExtra("Mode", 0));

        menu.findViewById(R.id.signsbtn).performClick();
        Intent signs = nextStarted(menu);
        assertEquals(Sign.class.getName(), signs.getComponent().getClassName());
        assertFalse(signs.hasExtra("Mode"));
    }
}
