/*
 * Stores contacts, messages, module settings, problem apps and module restrictions in one SQLite
 * database whose tables are defined in getSchema. Every method that runs SQL itself follows the
 * same cycle: createSchema(), then execute or query calls with bound arguments, reading rows
 * through a CursorReader, and close() in a finally block. That way the database is closed again
 * whether the method returns or throws. Methods that combine others, such as
 * removeUninstalledModules, setModuleEnabled and getProblemApps, call them one after another, so
 * each nested call runs its own cycle. upsertContact, deleteContact and every message method first
 * check the messenger type against Messenger.getIds() with FlagUtils.hasFlag and throw
 * RuntimeException before any SQL if the check fails.
 */
package com.beldazo.messengerapi;

import com.google.android.gms.analytics.HitBuilders;
import com.beldazo.messengerapi.api.Message;
import com.beldazo.messengerapi.structs.Contact;
import com.beldazo.messengerapi.structs.ContactBroadcast;
import com.beldazo.messengerapi.structs.ContactGroup;
import com.beldazo.messengerapi.structs.ContactNormal;

import java.util.ArrayList;
import java.util.SortedMap;
import java.util.TreeMap;

public class MessengerDatabase extends AbstractDatabase {

    private static MessengerDatabase instance = null;
    /**
     * Created lazily on the first call; every later call returns that same object.
     */
    public static MessengerDatabase getInstance() {
        if (instance == null) {
            instance = new MessengerDatabase();
        }

        return instance;
    }


    @Override
    protected String getDatabaseName() {
        return "data.db";
    }

    @Override
    protected String getSchema() {
        // Each CREATE TABLE uses if not exists, so the text can run before every operation without
        // touching existing tables or rows. contacts is keyed by the pair (_id_inside_messenger,
        // messenger_type), so the same id can exist once per messenger. messages._id is INTEGER
        // PRIMARY KEY and so the SQLite rowid, and datetime falls back to UTC CURRENT_TIMESTAMP
        // when an insert omits it.
        return "" +
                "CREATE TABLE if not exists contacts\n" +
                "(\n" +
                "_id_inside_messenger varchar(100) NOT NULL,\n" +
                "messenger_type INTEGER NOT NULL,\n" +
                "name varchar(100) NOT NULL,\n" +
                "state varchar(500),\n" +
                "type INTEGER NOT NULL,\n" +
                "PRIMARY KEY (_id_inside_messenger, messenger_type)" +
                ");" +

                "CREATE TABLE if not exists messages\n" +
                "(\n" +
                "_id INTEGER PRIMARY KEY,\n" +
                "_id_inside_messenger varchar(100) NOT NULL,\n" +
                "messenger_type INTEGER NOT NULL,\n" +
                "data varchar(10000),\n" +
                "type INTEGER NOT NULL,\n" +
                "out INTEGER NOT NULL,\n" +
                "datetime INTEGER NOT NULL DEFAULT CURRENT_TIMESTAMP,\n" +
                "groupcontact varchar(100)\n" +
                ");" +

                "CREATE TABLE if not exists modules\n" +
                "(\n" +
                "package varchar(100) PRIMARY KEY,\n" +
                "secret varchar(100),\n" +
                "enabled INTEGER NOT NULL DEFAULT 0,\n" +
                "block_access_requests INTEGER NOT NULL DEFAULT 0\n" +
                ");" +

                "CREATE TABLE if not exists problemapps\n" +
                "(\n" +
                "package varchar(100) PRIMARY KEY\n" +
                ");" +

                "CREATE TABLE if not exists modul_restrictions\n" +
                "(\n" +
                "package varchar(100),\n" +
                "restriction_ordinary INTEGER NOT NULL,\n" +
                "PRIMARY KEY (package, restriction_ordinary)" +
                ");";
    }

    /**
     * The type column holds the ContactType ordinal written by upsertContact: 0 gives a
     * ContactGroup, 1 a ContactBroadcast and 2 a ContactNormal. An ordinal outside 0..2 makes
     * fromOrdinal throw ArrayIndexOutOfBoundsException. All three branches pass the same three
     * columns.
     */
    private Contact parseContact(CursorReader cursor) {
        Contact c = null;

        switch (ContactTypes.ContactType.fromOrdinal(cursor.getInt("type"))) {

            case GROUP:
                c = new ContactGroup(
                    cursor.getString("_id_inside_messenger"),
                    cursor.getString("name"),
                    cursor.getInt("messenger_type")
                );
                break;
            case BROADCAST:
                c = new ContactBroadcast(
                    cursor.getString("_id_inside_messenger"),
                    cursor.getString("name"),
                    cursor.getInt("messenger_type")
                );
                break;
            case NORMAL:
                c = new ContactNormal(
                    cursor.getString("_id_inside_messenger"),
                    cursor.getString("name"),
                    cursor.getInt("messenger_type")
                );
                break;
        }

        return c;
    }

    /**
     * The numbered placeholders let one argument be used twice: ?1§ and ?4§ each appear both in
     * the values list and in the subselect.
     */
    public void upsertContact(final String idMessenger, final String name, ContactTypes.ContactType type, int messengerType) {
        if (!FlagUtils.hasFlag(messengerType, Messenger.getIds())) {
            throw new RuntimeException("Contacts entries have to be created for each messenger seperatly!");
        }

        try {
            createSchema();

            // insert or replace deletes the row with the same key and writes a new one, which
            // would leave state null. The subselect reads the old state first, so state survives a
            // rename or a type change; a new contact gets null.
            execute("insert or replace into contacts\n" +
                "(_id_inside_messenger, name, state, type, messenger_type)\n" +
                "values\n" +
                "(" +
                "?1§, " +
                "?2§, " +
                "(SELECT state FROM contacts WHERE _id_inside_messenger = ?1§ and messenger_type = ?4§ limit 1), " +
                "?3§, " +
                "?4§" +
                ");",
                idMessenger, name, type.ordinal(), messengerType
            );
        } finally {
            close();
        }
    }

    /**
     * Removes only the row for this id and messenger type. Rows of other messengers with the same
     * id stay, and messages of the contact are not touched.
     */
    public void deleteContact(String idContact, int messengerType) {
        if (!FlagUtils.hasFlag(messengerType, Messenger.getIds())) {
            throw new RuntimeException("Contacts entries have to be created for each messenger seperatly!");
        }

        try {
            createSchema();

            execute("delete from contacts\n" +
                "WHERE _id_inside_messenger = ? AND messenger_type = ?;\n",
                idContact, messengerType
            );
        } finally {
            close();
        }
    }

    /**
     * messenger is a flag mask: each id from Messenger.getIds() that FlagUtils.hasFlag finds in it
     * is collected. That list is bound to the {?} placeholder, so one query covers all chosen
     * messengers. Each row is turned into a Contact by parseContact.
     */
    public ArrayList<Contact> getContacts(int messenger) {
        try {
            ArrayList<Contact> contacts = new ArrayList<>();
            ArrayList<Integer> messenger_types = new ArrayList<>();

            // now we create a list of relevant ids out of the mask
            for (int supportedMessenger : Messenger.getIds()) {
                if (FlagUtils.hasFlag(messenger, supportedMessenger)) {
                    messenger_types.add(supportedMessenger);
                }
            }

            createSchema();
            CursorReader cursor = query("select * from contacts where messenger_type in ({?});",
                messenger_types
            );

            while (cursor.next()) {
                contacts.add(parseContact(cursor));
            }
            cursor.close();
            return contacts;
        } finally {
            close();
        }
    }

    /**
     * Same mask handling as getContacts, but it keeps only id-to-name pairs in a TreeMap ordered
     * by id. When two selected messengers share an id, the row read later overwrites the earlier
     * name.
     */
    public SortedMap<String, String> getContactNames(int messenger) {
        try {
            SortedMap<String, String> contactnames = new TreeMap<String, String>();
            ArrayList<Integer> messenger_types = new ArrayList<>();

            // now we create a list of relevant ids out of the mask
            for (int supportedMessenger : Messenger.getIds()) {
                if (FlagUtils.hasFlag(messenger, supportedMessenger)) {
                    messenger_types.add(supportedMessenger);
                }
            }

            createSchema();

            CursorReader cursor = query("select * from contacts where messenger_type in ({?});",
                messenger_types
            );

            while (cursor.next()) {
                contactnames.put(cursor.getString("_id_inside_messenger"), cursor.getString("name"));
            }
            cursor.close();

            return contactnames;
        } finally {
            close();
        }
    }

    /**
     * Only the first row matters: the loop sets true and breaks, so any number of matches gives
     * true and none gives false. Unlike getContacts, messenger is bound as a single messenger_type
     * value, not expanded as a mask.
     */
    public boolean hasContact(int messenger, String name) {
        try {
            createSchema();

            CursorReader cursor = query("select * from contacts where messenger_type = ? and name = ?;",
                messenger, name
            );

            boolean result = false;

            while (cursor.next()) {
                result = true;
                break;
            }
            cursor.close();

            return result;
        } finally {
            close();
        }
    }

    /**
     * Returns the id of the first row with a matching name, or null when there is none. If several
     * contacts of one messenger share a name, the one returned depends on the row order SQLite
     * delivers.
     */
    public String getContactIdByName(int messenger, String name) {
        try {
            String idContact = null;

            createSchema();

            CursorReader cursor = query("select * from contacts where messenger_type = ? and name = ?;",
                messenger, name
            );

            while (cursor.next()) {
                idContact = cursor.getString("_id_inside_messenger");
                break;
            }
            cursor.close();

            return idContact;
        } finally {
            close();
        }
    }

    /**
     * (id, messenger_type) is the contacts primary key, so at most one row matches; returns its
     * name, or null.
     */
    public String getContactNameById(int messenger, String idContact) {
        try {
            String contactname = null;

            createSchema();
            CursorReader cursor = query("select * from contacts where messenger_type = ? and _id_inside_messenger = ?;",
                messenger, idContact
            );

            while (cursor.next()) {
                contactname = cursor.getString("name");
                break;
            }
            cursor.close();

            return contactname;
        } finally {
            close();
        }
    }

    /**
     * Needs a cursor whose query also selects datetime_ts, as the message queries below do. The
     * out column is stored as 1 or 0 and becomes a boolean here.
     */
    private Message toMessage(CursorReader cursor) {
        return new Message(
            cursor.getLong(""),
            cursor.getString("_id_inside_messenger"),
            cursor.getInt("messenger_type"),
            cursor.getString("data"),
            MessageType.fromInt(cursor.getInt("type")),
            cursor.getInt("out") == 1,
            cursor.getLong("datetime_ts"),
            cursor.getString("groupcontact")
        );
    }

    /**
     * No _id or datetime is written, so SQLite assigns the next rowid and the current UTC time.
     * The returned lastInsertId() is the row id that updateMessageData later requires to be
     * non-zero. type is stored as the enum ordinal and outgoing as 1 or 0.
     */
    public long insertMessage(Message message) {
        if (!FlagUtils.hasFlag(message.getMessenger(), Messenger.getIds())) {
            throw new RuntimeException("A message entry has to be assigned to only one messenger!");
        }

        try {
            createSchema();

            execute("insert into messages\n" +
                "(_id_inside_messenger, messenger_type, type, out, groupcontact, data)\n" +
                "values\n" +
                "(?, ?, ?, ?, ?, ?);",
                message.getIdMessenger(),
                message.getMessenger(),
                message.getType().ordinal(),
                message.isOutgoing() ? 1 : 0,
                message.getGroupContact(),
                message.getData()
            );

            return lastInsertId();
        } finally {
            close();
        }
    }

    /**
     * A getId() of 0 throws before any SQL. Only the data column of the row with that _id is
     * written; the messenger in message serves only for the check.
     */
    public void updateMessageData(Message message) {
        if (!FlagUtils.hasFlag(message.getMessenger(), Messenger.getIds())) {
            throw new RuntimeException("A message entry has to be assigned to only one messenger!");
        } else if (message.getId() == 0) {
            throw new RuntimeException("The row id of the message is missing");
        }

        try {
            createSchema();

            execute("update messages\n" +
                "set data = ?2§\n" +
                "where\n" +
                "_id = ?1§;",
                message.getId(),
                message.getData()
            );
        } finally {
            close();
        }
    }

    /**
     * back counts rows to skip from the newest, since LIMIT ?3§, 1 is SQLite's LIMIT offset,
     * count. back 0 returns the message with the highest _id, back 1 the one before it, and a back
     * past the end returns null. Order is by _id, so insertion order decides, not datetime.
     */
    public Message getLastMessage(int messenger, String idContact, int back) {
        if (!FlagUtils.hasFlag(messenger, Messenger.getIds())) {
            throw new RuntimeException("A message entry has to be assigned to only one messenger!");
        }

        Message message = null;
        try {
            createSchema();

            // strftime('%s', datetime) turns the stored timestamp into Unix seconds as
            // datetime_ts, which toMessage reads.
            CursorReader cursor = query("select strftime('%s', datetime) as datetime_ts, * from messages\n" +
                "where\n" +
                "messenger_type = ?1§\n" +
                "and _id_inside_messenger = ?2§\n" +
                "order by _id desc\n" +
                "LIMIT ?3§, 1;",
                messenger, idContact, back
            );

            while (cursor.next()) {
                message = toMessage(cursor);
                break;
            }
            cursor.close();

            return message;
        } finally {
            close();
        }
    }

    /**
     * Returns only outgoing rows (out != 0) whose datetime is no older than the given number of
     * seconds, newest first.
     */
    public ArrayList<Message> getRecentOutgoingMessages(int messenger, String idContact, int seconds) {
        if (!FlagUtils.hasFlag(messenger, Messenger.getIds())) {
            throw new RuntimeException("A message entry has to be assigned to only one messenger!");
        }

        ArrayList<Message> messages;
        try {
            messages = new ArrayList<>();

            createSchema();

            // The modifier is built as text: seconds 30 gives '-30 seconds', so datetime('now',
            // '-30 seconds') is the cutoff. Both sides are UTC, because the column default is
            // CURRENT_TIMESTAMP.
            CursorReader cursor = query("select strftime('%s', datetime) as datetime_ts, * from messages\n" +
                "where\n" +
                "messenger_type = ?1§\n" +
                "and _id_inside_messenger = ?2§\n" +
                "and out != 0\n" +
                "and datetime >= datetime('now', ?3§)\n" +
                "order by _id desc;",
                messenger, idContact, String.format("-%d seconds", seconds)
            );

            while (cursor.next()) {
                messages.add(toMessage(cursor));
            }
            cursor.close();

            return messages;
        } finally {
            close();
        }
    }

    /**
     * Returns up to limit messages, newest _id first. With fewer rows it returns all of them, and
     * with none an empty list.
     */
    public ArrayList<Message> getLatestMessages(int messenger, String idContact, int limit) {
        if (!FlagUtils.hasFlag(messenger, Messenger.getIds())) {
            throw new RuntimeException("A message entry has to be assigned to only one messenger!");
        }

        ArrayList<Message> messages;
        try {
            messages = new ArrayList<>();

            createSchema();
            CursorReader cursor = query("select strftime('%s', datetime) as datetime_ts, * from messages\n" +
                "where\n" +
                "messenger_type = ?1§\n" +
                "and _id_inside_messenger = ?2§\n" +
                "order by _id desc\n" +
                "LIMIT ?3§;",
                messenger, idContact, limit
            );
            while (cursor.next()) {
                messages.add(toMessage(cursor));
            }
            cursor.close();

            return messages;
        } finally {
            close();
        }
    }

    /**
     * LIMIT ?4§, ?3§ puts offset first and limit second, matching SQLite's LIMIT offset, count,
     * while the Java arguments stay in limit, offset order. Example: limit 20 and offset 40 skip
     * the 40 newest rows and return the next 20, still newest first.
     */
    public ArrayList<Message> getMessagesPage(int messenger, String idContact, int limit, int offset) {
        if (!FlagUtils.hasFlag(messenger, Messenger.getIds())) {
            throw new RuntimeException("A message entry has to be assigned to only one messenger!");
        }

        ArrayList<Message> messages;
        try {
            messages = new ArrayList<>();

            createSchema();

            CursorReader cursor = query("select strftime('%s', datetime) as datetime_ts, * from messages\n" +
                "where\n" +
                "messenger_type = ?1§\n" +
                "and _id_inside_messenger = ?2§\n" +
                "order by _id desc\n" +
                "LIMIT ?4§, ?3§;",
                messenger, idContact, limit, offset
            );

            while (cursor.next()) {
                messages.add(toMessage(cursor));
            }
            cursor.close();

            return messages;
        } finally {
            close();
        }
    }

    /**
     * count(1) always yields exactly one row, so the loop reads it once; a contact with no
     * messages gives 0.
     */
    public int countMessages(int messenger, String idContact) {
        if (!FlagUtils.hasFlag(messenger, Messenger.getIds())) {
            throw new RuntimeException("A message entry has to be assigned to only one messenger!");
        }

        int result = 0;
        try {
            createSchema();

            CursorReader cursor = query("select count(1) as count from messages\n" +
                "where\n" +
                "messenger_type = ?1§\n" +
                "and _id_inside_messenger = ?2§;",
                messenger, idContact
            );

            while (cursor.next()) {
                result = cursor.getInt("count");
                break;
            }
            cursor.close();
            return result;
        } finally {
            close();
        }
    }

    /**
     * Returns null both when the package has no modules row and when its secret is null.
     */
    public String getModuleSecret(String packagename) {
        try {
            String secret = null;

            createSchema();

            CursorReader cursor = query("select secret from modules WHERE package = ? ;",
                packagename
            );

            while (cursor.next()) {
                secret = cursor.getString("secret");
                break;
            }
            cursor.close();

            return secret;
        } finally {
            close();
        }
    }

    /**
     * Updates an existing row only. For a package never passed to addModule no row matches and
     * nothing is stored.
     */
    public void setModuleSecret(String packagename, String secret) {
        try {
            createSchema();
            execute("update modules set secret = ?2§ where package = ?1§;",
                    packagename, secret);
        } finally {
            close();
        }
    }

    /**
     * @return Also returns if was successfull
     */
    public boolean setModuleEnabled(String packagename, boolean enabled) {

        // Enabling first clears block_access_requests in its own createSchema/close cycle. This
        // happens before the limit check below, so the flag stays cleared even if enabling is
        // refused.
        if (enabled) {
            setAccessRequestsBlocked(packagename, false);
        }

        try {
            createSchema();

            CursorReader cursor;
            // Enabling is allowed only when no module is enabled yet or
            // PurchasableModule.MORE_MODULES reports a purchase. Example: one module already
            // enabled and no purchase give count 1, so enabled turns false, 0 is written and false
            // is returned. The count covers every row, including this package if it is already
            // enabled.
            if (enabled) {
                cursor = query("select count(1) as count from modules WHERE enabled = 1 ;");
                while(cursor.next()) {
                    enabled = cursor.getInt("count") < 1 || PurchasableModule.MORE_MODULES.isPurchased();
                }
                cursor.close();
            }

            // The analytics event is sent only when enabling went through, not on disable or
            // refusal.
            if (enabled) {

                App.newTracker().send(new HitBuilders.EventBuilder()
                    .setCategory("Module")
                    .setAction("Enable")
                    .setLabel(packagename)
                    .setValue(1)
                    .build());

            }

            // The final value is written even when it differs from the request, so a refused
            // enable stores 0.
            execute("update modules set enabled = ?2§ where package = ?1§;",
                packagename, enabled ? 1 : 0);


            return enabled;
        } finally {
            close();
        }
    }

    /**
     * Collects every uninstalled package before deleting any. getModules has then already closed,
     * and each removeModule runs its own cycle.
     */
    public void removeUninstalledModules() {
        ArrayList<String> uninstalledModules = new ArrayList<>();
        for (StringFlagPair module : getModules()) {
            if (!PackageUtils.isInstalled(module.getName())) {
                uninstalledModules.add(module.getName());
            }
        }
        for (String module : uninstalledModules) {
            removeModule(module);
        }
    }

    /**
     * Each row becomes a StringFlagPair of the package name and whether enabled equals 1.
     */
    public ArrayList<StringFlagPair> getModules() {
        try {
            ArrayList<StringFlagPair> list = new ArrayList<>();

            createSchema();

            CursorReader cursor = query("select * from modules;");
            while (cursor.next()) {
                list.add(new StringFlagPair(cursor.getString("package"), cursor.getInt("enabled") == 1));
            }
            cursor.close();

            return list;
        } finally {
            close();
        }
    }

    /**
     * insert or ignore leaves an existing row unchanged, so re-adding a module keeps its secret
     * and its enabled and blocked flags. A new row starts disabled and unblocked through the
     * column defaults.
     */
    public void addModule(String packagename) {
        try {
            createSchema();
            execute("insert or ignore into modules\n" +
                            "(package)\n" +
                            "values\n" +
                            "(?);",
                    packagename);
        } finally {
            close();
        }
    }

    /**
     * Deletes only the modules row; rows for the package in modul_restrictions are left.
     */
    public void removeModule(String packagename) {
        try {
            createSchema();
            execute("delete from modules\n" +
                            " where package = ?;",
                    packagename);
        } finally {
            close();
        }
    }

    /**
     * A package with no modules row counts as disabled, as does enabled 0; any other value counts
     * as enabled.
     */
    public boolean isModuleEnabled(String packagename) {
        try {
            boolean result = true;

            createSchema();

            CursorReader cursor = query("select enabled from modules where package = ?;", new Object[]{packagename});

            if (!cursor.next() || cursor.getInt("enabled") == 0) {
                result = false;
            }
            cursor.close();

            return result;
        } finally {
            close();
        }
    }

    /**
     * Same rule for block_access_requests: no row or 0 gives false.
     */
    public boolean isAccessRequestsBlocked(String packagename) {
        try {
            boolean result = true;

            createSchema();

            CursorReader cursor = query("select block_access_requests from modules where package = ?;", new Object[]{packagename});

            if (!cursor.next() || cursor.getInt("block_access_requests") == 0) {
                result = false;
            }
            cursor.close();

            return result;
        } finally {
            close();
        }
    }

    /**
     * Changes only an existing modules row; a package without one is unaffected.
     */
    public void setAccessRequestsBlocked(String packagename, boolean blocked) {
        try {
            createSchema();
            execute("update modules set block_access_requests = ?2§ where package = ?1§;",
                    packagename, blocked ? 1 : 0);
        } finally {
            close();
        }
    }

    /**
     * The table has only the package column, so re-adding a package still leaves a single row.
     */
    public void addProblemApp(String packagename) {
        try {
            createSchema();
            execute("insert or replace into problemapps\n" +
                    "(package)\n" +
                    "values\n" +
                    "(?);",
                packagename);
        } finally {
            close();
        }
    }

    public void removeProblemApp(String packagename) {
        try {
            createSchema();
            execute("delete from problemapps\n" +
                            " where package = ?;",
                    packagename);
        } finally {
            close();
        }
    }

    /**
     * Returns only the problem apps that PackageUtils.isInstalled still reports as installed. The
     * others are deleted in the finally block after close(), so each removeProblemApp runs its own
     * createSchema/close cycle. This also runs if reading throws, for whatever was collected
     * before.
     */
    public ArrayList<String> getProblemApps() {
        ArrayList<String> uninstalledApps = new ArrayList<>();

        try {
            ArrayList<String> list = new ArrayList<>();

            createSchema();

            CursorReader cursor = query("select * from problemapps;");
            while (cursor.next()) {
                if (!PackageUtils.isInstalled(cursor.getString("package"))) {
                    uninstalledApps.add(cursor.getString("package"));
                } else {
                    list.add(cursor.getString("package"));
                }

            }
            cursor.close();

            return list;
        } finally {
            close();
            for (String uninstalledApp : uninstalledApps) {
                removeProblemApp(uninstalledApp);
            }
        }
    }

    /**
     * This is a plain insert, so adding the same package and restriction id twice violates the
     * (package, restriction_ordinary) primary key instead of being ignored.
     */
    public void addModuleRestriction(String packagename, Restriction restriction) {
        try {
            createSchema();
            execute("insert into modul_restrictions\n" +
                    "(package,restriction_ordinary)\n" +
                    "values\n" +
                    "(?,?);",
                packagename, restriction.getId());
        } finally {
            close();
        }
    }

    public void removeModuleRestriction(String packagename, Restriction restriction) {
        try {
            createSchema();
            execute("delete from modul_restrictions\n" +
                            " where package = ? and restriction_ordinary = ?;",
                    packagename, restriction.getId());
        } finally {
            close();
        }
    }

    /**
     * True when at least one row exists for the pair; cursor.next() alone decides, and no column
     * is read.
     */
    public boolean hasModuleRestriction(String packagename, Restriction restriction) {
        try {
            createSchema();

            CursorReader cursor = query("select * from modul_restrictions where package = ? AND restriction_ordinary = ?;",
                    packagename, restriction.getId());
            boolean result = cursor.next();
            cursor.close();

            return result;
        } finally {
            close();
        }
    }
}
