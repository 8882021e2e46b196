package com.renlevia.k53.southafrica.DataRoom;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A category of road signs; image is the asset path of its icon.
 */
@Entity(tableName = "sign_categories")
public class SignCategory {
    @PrimaryKey
    public int id;
    public String name;
    public String image;
}
