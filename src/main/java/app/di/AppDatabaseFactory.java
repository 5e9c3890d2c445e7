/*
 * Builds the Room database "legends" with main-thread queries allowed, seeded from the asset
 * databases/players.db when Room first creates it. If the file already exists, it is first opened
 * with the platform SQLite API, its version is read twice, and it is closed before Room opens it.
 */
package app.di;

import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.guard.Preconditions;

import com.quiz.guessthenbaplayer.App;
import com.quiz.guessthenbaplayer.data.db.AppDatabase;

import java.io.File;
import java.util.Objects;
import javax.inject.Provider;

public final class AppDatabaseFactory implements Provider {
    public final PlaceholderHolder module;
    public final Provider<App> appProvider;

    public AppDatabaseFactory(PlaceholderHolder placeholderHolder, Provider<App> provider) {
        this.module = placeholderHolder;
        this.appProvider = provider;
    }

    @Override
    public Object get() {
        PlaceholderHolder module = this.module;
        App app = this.appProvider.get();
        // module is only checked for null; the App was already fetched, so a null module fails
        // after the App provider has run.
        Objects.requireNonNull(module);
        Preconditions.checkParameterNotNull(app, "app");
        // Reads the version of an existing database file; the result is not used.
        if (app.getDatabasePath("legends").exists()) {
            File file = app.getDatabasePath("legends");
            Preconditions.checkNotNull(file, "app.getDatabasePath(DATABASE_NAME)");
            // Flag 1 is SQLiteDatabase.OPEN_READONLY, so this check cannot change the file, and it
            // is closed before Room opens the same path.
            SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, 1);
            Preconditions.checkNotNull(db, "db");
            db.getVersion();
            db.getVersion();
            db.close();
        }
        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(app, AppDatabase.class, "legends");
        // Lets DAO calls run on the UI thread instead of Room throwing IllegalStateException.
        builder.allowMainThreadQueries();
        // Room copies the asset only when it creates the database, so an existing "legends" file
        // is kept as it is.
        builder.createFromAsset("databases/players.db");
        RoomDatabase build = builder.build();
        Preconditions.checkNotNull(build, "Room.databaseBuilder(app\u2026/ }\n            }.build()");
        // build is typed as RoomDatabase here, so it is cast back to AppDatabase.
        return (AppDatabase) build;
    }
}
