package app.remote.util;

import android.content.Context;
import android.content.SharedPreferences;

import app.remote.api.Settings;

import com.google.gson.Gson;

public class SettingsStore {

    /**
     * Cached JSON of the last loaded or saved settings. Null means nothing is cached yet.
     */
    public static String preferencesJson;

    /**
     * Give access to the settings object of the saved preferences. The preferences are loaded
     * from the SharedPreferences only once.
     *
     * @see SettingsStore#saveSettings saveSettings
     *
     * @param mContext The App Context.
     *
     * @return The Settings object.
     */
    public static synchronized Settings loadSettings(Context mContext) {
        // Each call with a cached JSON string returns a new Settings object, parsed fresh from
        // that string.
        Settings mSettings;

        String preferences;

        // if json is already loaded we can use it from the string
        if (SettingsStore.preferencesJson != null) {
            preferences = SettingsStore.preferencesJson;
            return Utils.gson().fromJson(preferences, Settings.class);
        }

        // default settings
        mSettings = new Settings();

        // load the settings from the shared preferences
        SharedPreferences storage = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);
        preferences = storage.getString("preferencesJSON", null);

        // if settings haven't been saved yet then create default one and save
        // to initialize the settings in saving mode
        if (preferences == null) {
            // The first run stores defaults with showLanding true. saveSettings also fills the
            // cache, so the next call skips the preferences.
            mSettings.setShowLanding(true);
            saveSettings(mContext, mSettings);
        } else {
            // load the settings
            mSettings = Utils.gson().fromJson(preferences, Settings.class);

            // save the preferences to a local string
            SettingsStore.preferencesJson = preferences;
        }

        // return the loaded or default settings
        return mSettings;
    }

    /**
     * Save the given settings. Note: To avoid unneeded load/save operations
     * (or better "edit" operation) we only store the settings if the json representation
     * differs from the string previously loaded.
     *
     * @param mContext The App Context.
     * @param mSettings The Settings to save
     */
    public static synchronized void saveSettings(Context mContext, Settings mSettings) {
        // if both settings objects aren't initialized then quit because we don't want to
        // store null settings
        if (SettingsStore.preferencesJson == null && mSettings == null)
            return;

        // allocate the json converter in order to create a json of the given settings object
        Gson gson = Utils.gson();

        // nothing to store if the json of the given settings equals the stored one
        if (mSettings != null && SettingsStore.preferencesJson != null
                && gson.toJson(mSettings).equals(SettingsStore.preferencesJson))
            return;

        // allocate the shared preferences object of the app
        SharedPreferences storedPreferences = mContext.getSharedPreferences(mContext.getPackageName(), Context.MODE_PRIVATE);

        // get the editor to perform operations in the shared preferences
        SharedPreferences.Editor editor = storedPreferences.edit();

        // if the settings object was reset we will save null (the same of removing it)
        if (mSettings == null) {
            // we completely remove the stored json from the shared preferences
            editor.remove("preferencesJSON");

            // and forget the local copy as well
            SettingsStore.preferencesJson = null;
        } else {
            // store the created json in the shared preferences
            String preferences = gson.toJson(mSettings);
            // The cache is updated right away, while apply() writes to disk in the background.
            editor.putString("preferencesJSON", preferences);

            // also store it locally on the string var
            SettingsStore.preferencesJson = preferences;
        }

        // write the changes asynchronously
        editor.apply();
    }

}
