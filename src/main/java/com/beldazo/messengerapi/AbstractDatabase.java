package com.beldazo.messengerapi;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.util.concurrent.locks.ReentrantLock;

/**
 * Abstract database to wrap the {@link SQLiteDatabase}
 */
public abstract class AbstractDatabase
{
    /** Application context */
    private Context context = null;

    /** Database object */
    private SQLiteDatabase database = null;

    /** synchronization lock */
    private final ReentrantLock lock = new ReentrantLock();

    /** Constructor */
    protected AbstractDatabase()
    {
        context = App.getInstance();
    }

    /** Returns the database name */
    protected abstract String getDatabaseName();

    /**
     * Returns a string with the schema (separated by ';')
     *
     * @return string of the schema
     */
    protected abstract String getSchema();

    /**
     * Opens the database, the lock stays held until the database is closed
     *
     * @return true if the database is now open, false otherwise
     */
    private boolean open()
    {
        lock.lock();

        boolean isOpen = false;

        try
        {
            database = context.openOrCreateDatabase(getDatabaseName(), Context.MODE_PRIVATE, null);
        }
        catch(Exception e)
        {
            e.printStackTrace();

            if (lock.isHeldByCurrentThread())
            {
                lock.unlock();
            }

            return isOpen;
        }

        if (database == null)
        {
            if (lock.isHeldByCurrentThread())
            {
                lock.unlock();
            }
        }
        else
        {
            isOpen = true;
        }

        return isOpen;
    }

    /** Opens the database and creates the database schema */
    protected AbstractDatabase createSchema()
    {
        if (open())
        {
            for (String sql : getSchema().split(";"))
            {
                if (!sql.isEmpty())
                {
                    database.execSQL(sql + ";");
                }
            }
        }

        return this;
    }

    /** Returns whether the database is open */
    private boolean isOpen()
    {
        return database != null && database.isOpen();
    }

    /** Closes the database */
    protected AbstractDatabase close()
    {
        if (isOpen() && lock.isHeldByCurrentThread())
        {
            database.close();
            lock.unlock();
        }

        return this;
    }

    /** Executes the given sql code with the given arguments */
    protected AbstractDatabase execute(String sql, Object... args)
    {
        SqlStatement statement = new SqlStatement(sql, args);

        database.execSQL(statement.getSql(), statement.getStringArgs());

        return this;
    }

    /** Returns a cursor reader for this database and the given statement */
    protected CursorReader query(String sql, Object... args)
    {
        SqlStatement statement = new SqlStatement(sql, args);

        return new CursorReader(database.rawQuery(statement.getSql(), statement.getStringArgs()));
    }

    /** Returns the row id of the last insert command */
    public long lastInsertId()
    {
        CursorReader reader = query("SELECT last_insert_rowid() as id;");

        long lastId = reader.next() ? reader.getLong("id") : 0;

        reader.close();

        return lastId;
    }
}
