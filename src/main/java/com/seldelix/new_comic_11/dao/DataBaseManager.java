/*
 * Keeps a single Room database file, learning.db, for the whole process, with one DAO per table
 * for bulk insert, delete-all and read-all; GengXinDao can only insert and delete. Everything goes
 * through getLearningDatabase. The builder does not allow main-thread queries, so Room throws if a
 * DAO method runs on the main thread, which is why MainActivity queries on an io scheduler.
 */
package com.seldelix.new_comic_11.dao;

import android.content.Context;

import androidx.room.Dao;
import androidx.room.Database;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.seldelix.new_comic_11.entitys.GengxinBean;
import com.seldelix.new_comic_11.entitys.HuiHuaBean;
import com.seldelix.new_comic_11.entitys.WallPaperBean;
import com.viterbi.board.model.TemplateModel;

import java.util.List;

/**
 * The app's one Room database, holding the four tables that the launcher seeds.
 */
@Database(entities = {WallPaperBean.class, HuiHuaBean.class, TemplateModel.class, GengxinBean.class}, version = 1, exportSchema = false)
public abstract class DataBaseManager extends RoomDatabase {
    // volatile so that a thread reading a non-null instance outside the lock sees it fully built.
    private static volatile DataBaseManager instance;

    public static DataBaseManager getLearningDatabase(Context context) {
        if (instance == null) {
            synchronized (DataBaseManager.class) {
                if (instance == null) {
                    // The application context is passed so the singleton holds on to no activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DataBaseManager.class, "learning.db").build();
                }
            }
        }
        return instance;
    }

    public abstract WallPaperDao getWallPaperDao();

    public abstract HuiHuaDao getHuiHuaDao();

    public abstract TemplateDao getTemplateDao();

    public abstract GengXinDao getGengXinDao();

    @Dao
    public interface WallPaperDao {
        @Insert
        void insertAll(List<WallPaperBean> list);

        /**
         * Deleting rows does not free their ids: autoGenerate keys don't restart, so a refill gets
         * higher ids, as LauncherTest expects.
         */
        @Query("DELETE FROM WallPaperBean")
        void deleteAll();

        @Query("SELECT * FROM WallPaperBean")
        List<WallPaperBean> getAll();
    }

    @Dao
    public interface HuiHuaDao {
        @Insert
        void insertAll(List<HuiHuaBean> list);

        @Query("DELETE FROM HuiHuaBean")
        void deleteAll();

        @Query("SELECT * FROM HuiHuaBean")
        List<HuiHuaBean> getAll();
    }

    @Dao
    public interface TemplateDao {
        @Insert
        void insertAll(List<TemplateModel> list);

        @Query("DELETE FROM TemplateModel")
        void deleteAll();

        @Query("SELECT * FROM TemplateModel")
        List<TemplateModel> getAll();
    }

    @Dao
    public interface GengXinDao {
        @Insert
        void insertAll(List<GengxinBean> list);

        @Query("DELETE FROM GengxinBean")
        void deleteAll();
    }
}
