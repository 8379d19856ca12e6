package com.beldazo.messengerapi;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes objects into a Parcel as id-tagged fields, the format that ParcelReader reads.
 * <p>
 * An object is the int {@link #OBJECT_HEADER}, its size in bytes, then its fields. A field is its
 * id, its size in bytes, then its value, so that a reader can skip a field it does not know.
 * A null value writes no field, unless writeNull asks for an empty one, which reads back as null.
 */
public class ParcelWriter {
    /** Marks the start of an object. */
    public static final int OBJECT_HEADER = 0x4f42;

    /** Starts an object; the returned position goes to finishObjectHeader after the last field. */
    public static int beginObjectHeader(Parcel p) {
        p.writeInt(OBJECT_HEADER);
        return beginSize(p);
    }

    /** Writes the object's size, which covers every field since beginObjectHeader. */
    public static void finishObjectHeader(Parcel p, int sizePosition) {
        int end = p.dataPosition();
        p.setDataPosition(sizePosition);
        p.writeInt(end - sizePosition - 4);
        p.setDataPosition(end);
    }

    private static int beginSize(Parcel p) {
        int sizePosition = p.dataPosition();
        p.writeInt(0);
        return sizePosition;
    }

    /** Starts a field; its size is filled in by finishObjectHeader, which works alike for fields. */
    private static int beginField(Parcel p, int id) {
        p.writeInt(id);
        return beginSize(p);
    }

    /** Whether to write the field: false for a null value, after an empty field if writeNull. */
    private static boolean present(Parcel p, int id, Object value, boolean writeNull) {
        if (value == null && writeNull) {
            finishObjectHeader(p, beginField(p, id));
        }
        return value != null;
    }

    public static void writeInt(Parcel p, int id, int value) {
        int size = beginField(p, id);
        p.writeInt(value);
        finishObjectHeader(p, size);
    }

    public static void writeLong(Parcel p, int id, long value) {
        int size = beginField(p, id);
        p.writeLong(value);
        finishObjectHeader(p, size);
    }

    public static void writeBoolean(Parcel p, int id, boolean value) {
        writeInt(p, id, value ? 1 : 0);
    }

    public static void writeFloat(Parcel p, int id, float value) {
        int size = beginField(p, id);
        p.writeFloat(value);
        finishObjectHeader(p, size);
    }

    public static void writeDouble(Parcel p, int id, double value) {
        int size = beginField(p, id);
        p.writeDouble(value);
        finishObjectHeader(p, size);
    }

    public static void writeBooleanObject(Parcel p, int id, Boolean value, boolean writeNull) {
        if (present(p, id, value, writeNull)) {
            writeBoolean(p, id, value);
        }
    }

    public static void writeIntegerObject(Parcel p, int id, Integer value, boolean writeNull) {
        if (present(p, id, value, writeNull)) {
            writeInt(p, id, value);
        }
    }

    public static void writeString(Parcel p, int id, String value, boolean writeNull) {
        if (present(p, id, value, writeNull)) {
            int size = beginField(p, id);
            p.writeString(value);
            finishObjectHeader(p, size);
        }
    }

    /** The value as its own parcelable, with the caller's flags. */
    public static void writeParcelable(Parcel p, int id, Parcelable value, int flags, boolean writeNull) {
        if (present(p, id, value, writeNull)) {
            int size = beginField(p, id);
            value.writeToParcel(p, flags);
            finishObjectHeader(p, size);
        }
    }

    public static <T extends Parcelable> void writeTypedList(Parcel p, int id, List<T> value, boolean writeNull) {
        if (present(p, id, value, writeNull)) {
            int size = beginField(p, id);
            p.writeTypedList(value);
            finishObjectHeader(p, size);
        }
    }

    public static <T extends Parcelable> void writeTypedArray(Parcel p, int id, T[] value, int flags, boolean writeNull) {
        if (present(p, id, value, writeNull)) {
            int size = beginField(p, id);
            p.writeTypedArray(value, flags);
            finishObjectHeader(p, size);
        }
    }

    public static void writeIBinder(Parcel p, int id, IBinder value, boolean writeNull) {
        if (present(p, id, value, writeNull)) {
            int size = beginField(p, id);
            p.writeStrongBinder(value);
            finishObjectHeader(p, size);
        }
    }

    public static void writeBundle(Parcel p, int id, Bundle value, boolean writeNull) {
        if (present(p, id, value, writeNull)) {
            int size = beginField(p, id);
            p.writeBundle(value);
            finishObjectHeader(p, size);
        }
    }

    public static void writeByteArray(Parcel p, int id, byte[] value, boolean writeNull) {
        if (present(p, id, value, writeNull)) {
            int size = beginField(p, id);
            p.writeByteArray(value);
            finishObjectHeader(p, size);
        }
    }

    public static void writeStringList(Parcel p, int id, List<String> value, boolean writeNull) {
        if (present(p, id, value, writeNull)) {
            int size = beginField(p, id);
            p.writeStringList(value);
            finishObjectHeader(p, size);
        }
    }

    public static void writeStringArray(Parcel p, int id, String[] value, boolean writeNull) {
        if (present(p, id, value, writeNull)) {
            int size = beginField(p, id);
            p.writeStringArray(value);
            finishObjectHeader(p, size);
        }
    }

    /** The count, then each value. */
    public static void writeIntegerList(Parcel p, int id, List<Integer> value, boolean writeNull) {
        if (present(p, id, value, writeNull)) {
            int size = beginField(p, id);
            p.writeInt(value.size());
            for (Integer i : value) {
                p.writeInt(i);
            }
            finishObjectHeader(p, size);
        }
    }

    public static void writeIntArray(Parcel p, int id, int[] value, boolean writeNull) {
        if (present(p, id, value, writeNull)) {
            int size = beginField(p, id);
            p.writeIntArray(value);
            finishObjectHeader(p, size);
        }
    }

    public static void writeFloatArray(Parcel p, int id, float[] value, boolean writeNull) {
        if (present(p, id, value, writeNull)) {
            int size = beginField(p, id);
            p.writeFloatArray(value);
            finishObjectHeader(p, size);
        }
    }
}
