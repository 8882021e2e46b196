/*
 * Room builds each query here into SQL over the questions, sign_categories and signs tables and
 * maps the columns onto DataItem, SignCategory and Sign. Row lists come back ordered by id, and
 * SetStarred is the one write: it sets the is_starred flag that GetStarred filters on.
 */
package com.renlevia.k53.southafrica.DataRoom;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface DataItemDao {

    /** Category names, in the order of their first question. */
    @Query("SELECT category FROM questions GROUP BY category ORDER BY MIN(id)")
    String[] GetCategory();

    /** The test ids of a category, ascending. */
    @Query("SELECT DISTINCT test FROM questions WHERE category = :cat ORDER BY test")
    Integer[] GetTestCategory(String cat);

    @Query("SELECT * FROM questions WHERE category = :cat AND test = :id ORDER BY id")
    List<DataItem> Getdata(String cat, Integer id);

    @Query("SELECT * FROM questions WHERE is_starred = 1 ORDER BY id")
    List<DataItem> GetStarred();

    /**
     * id is the primary key, so the list holds one row or, for an unknown id, none.
     */
    @Query("SELECT * FROM questions WHERE id = :id")
    List<DataItem> GetdatabyId(Integer id);

    @Query("UPDATE questions SET is_starred = :starred WHERE id = :id")
    void SetStarred(int id, int starred);

    @Query("SELECT * FROM sign_categories ORDER BY id")
    List<SignCategory> GetSignCategories();

    @Query("SELECT * FROM signs WHERE category = :category ORDER BY id")
    List<Sign> GetSigns(int category);
}
