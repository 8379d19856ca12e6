package com.beldazo.messengerapi;

import android.database.Cursor;

public class CursorReader
{
    /** Cursor holding the results */
    private Cursor cursor;

    /** Whether we have already started */
    private boolean started = false;

    /** Constructor */
    public CursorReader(Cursor cursor)
    {
        this.cursor = cursor;
    }

    /** Closes the cursor */
    public void close()
    {
        if (cursor != null)
        {
            this.cursor.close();
        }
    }

    /** Counts the items in the cursor */
    public int getCount()
    {
        return cursor == null ? 0 : cursor.getCount();
    }

    /** Moves the cursor to the next row */
    public boolean next()
    {
        boolean success = true;

        if (!started)
        {
            started = true;
            success = cursor != null && cursor.moveToFirst();
        }
        else
        {
            success = moveNextSafely();
        }

        return success;
    }

    /** Moves to the next row, skipping rows which fail to load */
    private boolean moveNextSafely()
    {
        boolean success = false;

        try
        {
            success = cursor.moveToNext();
        }
        catch(RuntimeException e)
        {
            for (int searchIndex = cursor.getPosition() + 1; searchIndex < cursor.getCount() && !success; searchIndex++)
            {
                try
                {
                    success = cursor.moveToPosition(searchIndex);
                }
                catch(RuntimeException innerException)
                {
                    // ignored, the next position is tried
                }
            }
        }

        return success;
    }

    /** Reads a string column by name */
    public String getString(String name)
    {
        return cursor.getString(cursor.getColumnIndex(name));
    }

    /** Reads an integer column by name */
    public int getInt(String name)
    {
        return cursor.getInt(cursor.getColumnIndex(name));
    }

    /** Reads a long column by name */
    public long getLong(String name)
    {
        return cursor.getLong(cursor.getColumnIndex(name));
    }
}
