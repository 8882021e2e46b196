package com.renlevia.k53.southafrica.DataRoom;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A road sign of a SignCategory; name is the asset path of its picture and desc its text.
 */
@Entity(tableName = "signs")
public class Sign {
    @PrimaryKey
    public int id;
    public int category;
    public String name;
    public String desc;
}
