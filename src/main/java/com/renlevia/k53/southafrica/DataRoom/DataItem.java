package com.renlevia.k53.southafrica.DataRoom;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One question of a numbered test in a category. answer_key lists the right letters in A, B, C
 * order; answer3 is null or empty for a question with two answers; image is an asset path or empty.
 */
@Entity(tableName = "questions")
public class DataItem {
    @PrimaryKey
    public int id;
    public String category;
    public int test;
    public String question;
    public String answer1;
    public String answer2;
    public String answer3;
    public String answer_key;
    public String image;
    public int is_starred;
}
