/*
 * Robolectric tests of the sign screen: opening it lists the categories, and clicking one shows
 * that category's signs in a grid under the category's name. A details fragment given an id that
 * has no signs shows its alert instead of the grid.
 */
package com.renlevia.k53.southafrica;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.os.Bundle;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SignTest extends TestSupport {

    @Test
    public void aCategoryOpensItsSignsUnderItsName() {
        Sign sign = Robolectric.buildActivity(Sign.class).setup().get();
        RecyclerView list = sign.findViewById(R.id.listsign);
        assertEquals(View.VISIBLE, list.getVisibility());
        // Three categories are expected. Position 1 is the warning category, and its label's count
        // of 5 matches the grid count checked below.
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("Road signs", Sign.signsBinding.apptitle.getText().toString());

        // The view holder is only non-null for a bound position, and setup() has already laid the
        // list out.
        View warning = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Warning signs (5)", ((TextView) warning.findViewById(R.id.txt)).getText().toString());
        assertNotNull(((ImageView) warning.findViewById(R.id.img)).getDrawable());

        warning.performClick();
        // Running the main looper lets the click's fragment change and loading finish before the
        // asserts.
        idle();
        assertEquals("Warning signs", Sign.signsBinding.apptitle.getText().toString());
        GridView grid = sign.findViewById(R.id.signgrid);
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(5, grid.getCount());
        // A null convertView makes the adapter build a new cell, so this check works whether or
        // not the grid has laid out its children.
        View first = grid.getAdapter().getView(0, null, grid);
        assertEquals("Sharp curve to the left ahead", ((TextView) first.findViewById(R.id.txt)).getText().toString());
        assertNotNull(((ImageView) first.findViewById(R.id.img)).getDrawable());
    }

    @Test
    public void aCategoryWithNoSignsShowsTheAlert() {
        Sign sign = Robolectric.buildActivity(Sign.class).setup().get();
        Frag_SignDetails details = new Frag_SignDetails();
        Bundle arguments = new Bundle();
        // The test expects id 99 to have no signs.
        arguments.putInt("id", 99);
        details.setArguments(arguments);
        sign.getFragmentManager().beginTransaction().replace(R.id.frameLayout, details).commit();
        idle();

        assertEquals(View.VISIBLE, details.Alert.getVisibility());
        // The grid is hidden as INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, details.SignGrid.getVisibility());
    }
}
