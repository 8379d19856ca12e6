package com.beldazo.messengerapi;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads what ParcelWriter wrote: objects of id-tagged fields. Each read takes one field, and ends
 * at the field's end whatever its value took, so that a field claiming more bytes than the object
 * holds leaves the position past the object's end. An empty field reads as null.
 */
public class ParcelReader {

    /** The parcel does not hold what it should. */
    public static class ParcelReadException extends RuntimeException {
        public ParcelReadException(String message, Parcel p) {
            super(message + " (position " + p.dataPosition() + " of " + p.dataSize() + ")");
        }
    }

    public static class ParcelParseException extends ParcelReadException {
        public ParcelParseException(String message, Parcel p) {
            super(message, p);
        }
    }

    /** Reads an object's header; the position where the object's data ends. */
    public static int readObjectEnd(Parcel p) {
        if (p.readInt() != ParcelWriter.OBJECT_HEADER) {
            throw new ParcelReadException("Expected an object header", p);
        }
        int size = readSize(p, "object");
        return p.dataPosition() + size;
    }

    /** A size in bytes from here, checked to end inside the parcel. */
    private static int readSize(Parcel p, String what) {
        int size = p.readInt();
        if (size < 0 || p.dataPosition() + size > p.dataSize()) {
            throw new ParcelReadException("The " + what + " size " + size + " runs past the parcel", p);
        }
        return size;
    }

    /** Reads a field's header; the field's size follows it. */
    public static int readHeader(Parcel p) {
        return p.readInt();
    }

    public static int getFieldId(int header) {
        return header;
    }

    /** Goes to the end of the field whose size starts at sizePosition. */
    private static void toEnd(Parcel p, int sizePosition) {
        p.setDataPosition(sizePosition);
        int size = p.readInt();
        p.setDataPosition(sizePosition + 4 + size);
    }

    /** Reads the field's size; the position of the size, or -1 for an empty field. */
    private static int start(Parcel p) {
        int sizePosition = p.dataPosition();
        return readSize(p, "field") == 0 ? -1 : sizePosition;
    }

    public static void skipField(Parcel p, int header) {
        int size = readSize(p, "field");
        p.setDataPosition(p.dataPosition() + size);
    }

    public static int readInt(Parcel p, int header) {
        int field = p.dataPosition();
        readSize(p, "field");
        int value = p.readInt();
        toEnd(p, field);
        return value;
    }

    public static long readLong(Parcel p, int header) {
        int field = p.dataPosition();
        readSize(p, "field");
        long value = p.readLong();
        toEnd(p, field);
        return value;
    }

    public static boolean readBoolean(Parcel p, int header) {
        return readInt(p, header) != 0;
    }

    public static float readFloat(Parcel p, int header) {
        int field = p.dataPosition();
        readSize(p, "field");
        float value = p.readFloat();
        toEnd(p, field);
        return value;
    }

    public static double readDouble(Parcel p, int header) {
        int field = p.dataPosition();
        readSize(p, "field");
        double value = p.readDouble();
        toEnd(p, field);
        return value;
    }

    public static Boolean readBooleanObject(Parcel p, int header) {
        Integer value = readIntegerObject(p, header);
        return value == null ? null : value != 0;
    }

    public static Integer readIntegerObject(Parcel p, int header) {
        int field = start(p);
        if (field == -1) {
            return null;
        }
        int value = p.readInt();
        toEnd(p, field);
        return value;
    }

    public static String readString(Parcel p, int header) {
        int field = start(p);
        if (field == -1) {
            return null;
        }
        String value = p.readString();
        toEnd(p, field);
        return value;
    }

    public static <T> T readParcelable(Parcel p, int header, Parcelable.Creator<T> creator) {
        int field = start(p);
        if (field == -1) {
            return null;
        }
        T value = creator.createFromParcel(p);
        toEnd(p, field);
        return value;
    }

    public static <T> ArrayList<T> createTypedList(Parcel p, int header, Parcelable.Creator<T> creator) {
        int field = start(p);
        if (field == -1) {
            return null;
        }
        ArrayList<T> value = p.createTypedArrayList(creator);
        toEnd(p, field);
        return value;
    }

    /** The array is made by the creator, so it has the element type. */
    public static <T> T[] readTypedArray(Parcel p, int header, Parcelable.Creator<T> creator) {
        int field = start(p);
        if (field == -1) {
            return null;
        }
        T[] value = p.createTypedArray(creator);
        toEnd(p, field);
        return value;
    }

    public static IBinder readIBinder(Parcel p, int header) {
        int field = start(p);
        if (field == -1) {
            return null;
        }
        IBinder value = p.readStrongBinder();
        toEnd(p, field);
        return value;
    }

    public static Bundle readBundle(Parcel p, int header) {
        int field = start(p);
        if (field == -1) {
            return null;
        }
        Bundle value = p.readBundle(ParcelReader.class.getClassLoader());
        toEnd(p, field);
        return value;
    }

    public static byte[] readByteArray(Parcel p, int header) {
        int field = start(p);
        if (field == -1) {
            return null;
        }
        byte[] value = p.createByteArray();
        toEnd(p, field);
        return value;
    }

    public static ArrayList<String> readStringList(Parcel p, int header) {
        int field = start(p);
        if (field == -1) {
            return null;
        }
        ArrayList<String> value = p.createStringArrayList();
        toEnd(p, field);
        return value;
    }

    public static String[] readStringArray(Parcel p, int header) {
        int field = start(p);
        if (field == -1) {
            return null;
        }
        String[] value = p.createStringArray();
        toEnd(p, field);
        return value;
    }

    public static ArrayList<Integer> createIntegerList(Parcel p, int header) {
        int field = start(p);
        if (field == -1) {
            return null;
        }
        ArrayList<Integer> value = new ArrayList<>();
        for (int count = p.readInt(); count > 0; count--) {
            value.add(p.readInt());
        }
        toEnd(p, field);
        return value;
    }

    public static int[] createIntArray(Parcel p, int header) {
        int field = start(p);
        if (field == -1) {
            return null;
        }
        int[] value = p.createIntArray();
        toEnd(p, field);
        return value;
    }

    public static float[] createFloatArray(Parcel p, int header) {
        int field = start(p);
        if (field == -1) {
            return null;
        }
        float[] value = p.createFloatArray();
        toEnd(p, field);
        return value;
    }
}
