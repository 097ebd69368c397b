package com.jalbetro.asahotakkuis;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;

/**
 * Backs up the listed shared-preference files under the key "myBackupFiles"; restore matches data
 * by that key, so renaming it drops earlier backups.
 */
public class BackupAgent extends BackupAgentHelper {

    @Override
    public void onCreate() {
        // Membuat instance baru SharedPreferencesBackupHelper untuk file preferensi yang dicadangkan
        SharedPreferencesBackupHelper helper = new SharedPreferencesBackupHelper(this, "com.jalbetro.asahotakkuis_preferences", "QUIZ", "timer", "skip", "fiftyFifty");

        // Menambahkan helper ke Backupagent
        addHelper("myBackupFiles", helper);
    }

}
