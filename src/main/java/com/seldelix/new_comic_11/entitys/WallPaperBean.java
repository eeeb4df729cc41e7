/*
 * One wallpaper as a Room row holding only its image source; Room assigns id on insert.
 */
package com.seldelix.new_comic_11.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A wallpaper from lakes.json.
 */
@Entity
public class WallPaperBean {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String src;

    public String getSrc() {
        return src;
    }
}
