package com.seldelix.new_comic_11.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A supplementary item from huobao.json.
 */
@Entity
public class GengxinBean {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String title;
}
