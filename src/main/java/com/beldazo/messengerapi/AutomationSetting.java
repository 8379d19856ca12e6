package com.beldazo.messengerapi;

/**
 * Enum of boolean automation settings, which can be toggled for enabling some features
 */
public enum AutomationSetting
{
    AUTO_ADD_CONTACTS("auto_add_contacts", R.string.setting_auto_add_contacts),

    AUTO_RENAME_BROADCASTS("auto_rename", R.string.setting_auto_rename_broadcasts);

    /** Preferences key string */
    private String key;

     /** Resource id of the setting title */
    private int titleRes;

    /** Private constructor */
    private AutomationSetting(String key, int titleRes)
    {
        this.key = key;
        this.titleRes = titleRes;
    }

    /** Toggles this setting */
    public void toggle()
    {
        App.getPrefs().putBoolean(key, !isEnabled());
    }

    /** Returns whether this setting is enabled */
    public boolean isEnabled()
    {
        return App.getPrefs().getBoolean(key);
    }

    /** Resource id for the setting title at runtime */
    public int getTitleRes()
    {
        return titleRes;
    }
}
