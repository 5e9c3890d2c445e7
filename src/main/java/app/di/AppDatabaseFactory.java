package app.di;

import android.database.sqlite.SQLiteDatabase;

import app.kotlin.KotlinIntrinsics;

import com.quiz.guessthenbaplayer.App;
import com.quiz.guessthenbaplayer.data.db.AppDatabase;

import java.io.File;
import java.util.Objects;

/**
 * Each get() touches the file system and builds a new database object named "legends".
 */
public final class AppDatabaseFactory implements j.a.a {
    public final PlaceholderHolder module;
    public final j.a.a<App> appProvider;

    public AppDatabaseFactory(PlaceholderHolder placeholderHolder, j.a.a<App> provider) {
        this.module = placeholderHolder;
        this.appProvider = provider;
    }

    @Override
    public Object get() {
        PlaceholderHolder module = this.module;
        App app = this.appProvider.get();
        Objects.requireNonNull(module);
        KotlinIntrinsics.checkParameterIsNotNull(app, "app");
        // Reads the version of an existing database file; the result is not used.
        if (app.getDatabasePath("legends").exists()) {
            File file = app.getDatabasePath("legends");
            KotlinIntrinsics.checkExpressionValueIsNotNull(file, "app.getDatabasePath(DATABASE_NAME)");
            // Flag 1 opens the file read-only, so this check neither creates nor alters it. The
            // file is closed before the build below.
            SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, 1);
            KotlinIntrinsics.checkExpressionValueIsNotNull(db, "db");
            db.getVersion();
            db.getVersion();
            db.close();
        }
        // The name must stay equal to the one checked above, or the check inspects a different
        // file.
        f.u.f_2.a builder = f.i.b.d_2.t(app, AppDatabase.class, "legends");
        builder.h = true;
        builder.m = "databases/players.db";
        f.u.f_2 build = builder.b();
        KotlinIntrinsics.checkExpressionValueIsNotNull(build, "Room.databaseBuilder(app\u2026/ }\n            }.build()");
        return (AppDatabase) build;
    }
}
