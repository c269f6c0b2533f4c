// Stand-in for Realm Java's RealmConfiguration, written for this project: Realm has no native
// library for a desktop JVM, so a small Gson-backed store (see io.realm.Realm) takes its place.
package io.realm;

import android.content.Context;

import java.io.File;

/**
 * Names the store file, which lives in the app's files directory. With
 * deleteRealmIfMigrationNeeded an unreadable file is dropped instead of failing the open.
 */
public class RealmConfiguration {

    private final File file;
    private final boolean deleteRealmIfMigrationNeeded;

    private RealmConfiguration(Builder builder) {
        file = new File(builder.directory, builder.name);
        deleteRealmIfMigrationNeeded = builder.deleteRealmIfMigrationNeeded;
    }

    File getFile() {
        return file;
    }

    boolean shouldDeleteRealmIfMigrationNeeded() {
        return deleteRealmIfMigrationNeeded;
    }

    public static class Builder {

        private final File directory;
        private String name = Realm.DEFAULT_REALM_NAME;
        private boolean deleteRealmIfMigrationNeeded;

        public Builder(Context context) {
            directory = context.getFilesDir();
        }

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        public Builder schemaVersion(long schemaVersion) {
            // There is no schema to migrate, so the version is not used.
            return this;
        }

        public Builder deleteRealmIfMigrationNeeded() {
            deleteRealmIfMigrationNeeded = true;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(this);
        }
    }
}
