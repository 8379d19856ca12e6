package com.beldazo.messengerapi;

public enum Restriction
{
    sendMessages(0, R.string.restriction_sendmessage),
    accessContacts(1, R.string.restriction_getcontacts),
    accessMessages(3, R.string.restriction_getmessages),
    informNewMessages(4, R.string.restriction_informnewmessage),
    informConversationOpened(5, R.string.restriction_informconversationopened),
    informEmojiButtonPressed(6, R.string.restriction_informsmileybuttonpressed),
    informAppAtFront(7, R.string.restriction_informappfont);

    /** Id of the restriction */
    private int id;

    /** String resource describing the restriction */
    private int descriptionRes;

    /**
     * Constructor
     *
     * @param id id of the restriction
     */
    private Restriction(int id, int descriptionRes)
    {
        this.id = id;
        this.descriptionRes = descriptionRes;
    }

    /** Id of the restriction */
    public int getId()
    {
        return id;
    }

    /** Resource id to get the description */
    public int getDescriptionRes()
    {
        return descriptionRes;
    }

    /**
     * Checks the restriction
     *
     * @param packageName package name to check
     * @return true if the restriction has been granted, false otherwise
     */
    public boolean isGranted(String packageName)
    {
        return MessengerDatabase.getInstance().hasModuleRestriction(packageName, this);
    }

    /**
     * Grants the restriction in the database
     *
     * @param packageName package name to grant
     */
    public void grant(String packageName)
    {
        MessengerDatabase.getInstance().addModuleRestriction(packageName, this);
    }

    /**
     * Revokes the restriction in the database
     *
     * @param packageName package name to revoke
     */
    public void revoke(String packageName)
    {
        MessengerDatabase.getInstance().removeModuleRestriction(packageName, this);
    }
}
