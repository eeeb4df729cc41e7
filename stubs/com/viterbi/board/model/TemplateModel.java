package com.viterbi.board.model;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Stand-in for the maker's drawing-board template model, stored by Room; draw.json fills it.
 */
@Entity
public class TemplateModel {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String src;

    public String getSrc() {
        return src;
    }
}
