/*
 * One drawing as a Room row, with title and picture read through getters; id stays 0 until Room
 * assigns one on insert.
 */
package com.seldelix.new_comic_11.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A drawing from hui2.json.
 */
@Entity
public class HuiHuaBean {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String title;
    public String picture;

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }
}
