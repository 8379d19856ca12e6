package com.beldazo.messengerapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;
import android.net.Uri;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.vision.barcode.Barcode;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorsTest {
    private int seed = 0;

    /** A value of the type, different from its default and from the values made before. */
    private Object sample(Type type) throws Exception {
        seed++;
        if (type instanceof ParameterizedType) {
            ArrayList<Object> list = new ArrayList<>();
            list.add(sample(((ParameterizedType) type).getActualTypeArguments()[0]));
            return list;
        }
        Class<?> c = (Class<?>) type;
        if (c == int.class || c == Integer.class) return seed;
        if (c == long.class) return 1000L + seed;
        if (c == float.class) return seed + 0.5f;
        if (c == double.class) return seed + 0.25;
        if (c == boolean.class || c == Boolean.class) return true;
        if (c == String.class) return "s" + seed;
        if (c == int[].class) return new int[]{seed, -seed};
        if (c == float[].class) return new float[]{seed, 0.5f};
        if (c == byte[].class) return new byte[]{(byte) seed, 7};
        if (c == String[].class) return new String[]{"a" + seed, "b"};
        if (c.isArray()) {
            Object array = Array.newInstance(c.getComponentType(), 1);
            Array.set(array, 0, sample(c.getComponentType()));
            return array;
        }
        if (c == IBinder.class) return new Binder();
        if (c == Messenger.class) return new Messenger(new Binder());
        if (c == Uri.class) return Uri.parse("content://example/" + seed);
        if (c == PendingIntent.class) return PendingIntent.getActivity(App.getInstance(), seed, new Intent("x" + seed), PendingIntent.FLAG_IMMUTABLE);
        if (c == ParcelFileDescriptor.class) return ParcelFileDescriptor.open(File.createTempFile("pfd", null), ParcelFileDescriptor.MODE_READ_ONLY);
        if (c == Bundle.class) {
            Bundle bundle = new Bundle();
            bundle.putString("k", "v" + seed);
            return bundle;
        }
        if (c == ApplicationInfo.class) {
            ApplicationInfo info = new ApplicationInfo();
            info.packageName = "app" + seed;
            return info;
        }
        if (c == PackageInfo.class) {
            PackageInfo info = new PackageInfo();
            info.packageName = "pkg" + seed;
            return info;
        }
        // A stand-in: made by its constructor of the most arguments.
        Constructor<?> constructor = c.getConstructors()[0];
        for (Constructor<?> other : c.getConstructors()) {
            if (other.getParameterTypes().length > constructor.getParameterTypes().length) {
                constructor = other;
            }
        }
        Type[] params = constructor.getGenericParameterTypes();
        Object[] args = new Object[params.length];
        for (int i = 0; i < args.length; i++) {
            args[i] = sample(params[i]);
        }
        return constructor.newInstance(args);
    }

    /** Whether what came back holds the same as what was written, field by field. */
    private static void assertSame(String path, Object expected, Object actual) throws Exception {
        if (expected == null || actual == null) {
            assertEquals(path, expected, actual);
        } else if (expected.getClass().isArray()) {
            assertEquals(path, Array.getLength(expected), Array.getLength(actual));
            for (int i = 0; i < Array.getLength(expected); i++) {
                assertSame(path + "[" + i + "]", Array.get(expected, i), Array.get(actual, i));
            }
        } else if (expected instanceof List) {
            assertEquals(path, ((List<?>) expected).size(), ((List<?>) actual).size());
            for (int i = 0; i < ((List<?>) expected).size(); i++) {
                assertSame(path + "[" + i + "]", ((List<?>) expected).get(i), ((List<?>) actual).get(i));
            }
        } else if (expected instanceof Bundle) {
            assertEquals(path, ((Bundle) expected).getString("k"), ((Bundle) actual).getString("k"));
        } else if (expected instanceof ApplicationInfo) {
            assertEquals(path, ((ApplicationInfo) expected).packageName, ((ApplicationInfo) actual).packageName);
        } else if (expected instanceof PackageInfo) {
            assertEquals(path, ((PackageInfo) expected).packageName, ((PackageInfo) actual).packageName);
        } else if (expected instanceof ParcelFileDescriptor) {
            // A duplicate of the descriptor comes back.
            assertTrue(path, actual instanceof ParcelFileDescriptor);
        } else if (expected.getClass().getName().startsWith("com.google.android.gms.")) {
            assertEquals(path, expected.getClass(), actual.getClass());
            for (Class<?> c = expected.getClass(); c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        field.setAccessible(true);
                        assertSame(path + "." + field.getName(), field.get(expected), field.get(actual));
                    }
                }
            }
        } else {
            assertEquals(path, expected, actual);
        }
    }

    private static List<Class<?>> creators() throws Exception {
        List<Class<?>> creators = new ArrayList<>();
        for (String file : new File("src/main/java/com/beldazo/messengerapi").list()) {
            if (file.endsWith("Creator.java")) {
                creators.add(Class.forName("com.beldazo.messengerapi." + file.replace(".java", "")));
            }
        }
        return creators;
    }

    /** The creator's static writer, whose first parameter is its type. */
    private static Method writerOf(Class<?> creator) {
        for (Method method : creator.getMethods()) {
            if (Modifier.isStatic(method.getModifiers()) && method.getParameterTypes().length == 3
                    && method.getParameterTypes()[1] == Parcel.class) {
                return method;
            }
        }
        throw new AssertionError("no writer in " + creator);
    }

    @Test
    public void everyTypeComesBackFromItsCreatorAsWritten() throws Exception {
        List<Class<?>> creators = creators();
        assertEquals(64, creators.size());
        for (Class<?> creator : creators) {
            Method writer = writerOf(creator);
            Object value = sample(writer.getParameterTypes()[0]);
            Parcel parcel = Parcel.obtain();
            writer.invoke(null, value, parcel, 0);
            parcel.setDataPosition(0);
            Object back = ((Parcelable.Creator<?>) creator.newInstance()).createFromParcel(parcel);
            assertEquals(creator.getSimpleName(), parcel.dataSize(), parcel.dataPosition());
            assertSame(creator.getSimpleName(), value, back);
            parcel.recycle();
        }
    }

    @Test
    public void nestedObjectsListsAndArraysComeBack() throws Exception {
        Barcode.CalendarDateTime start = new Barcode.CalendarDateTime(1, 2026, 12, 24, 18, 0, 0, false, "20261224T180000");
        Barcode.CalendarEvent event = new Barcode.CalendarEvent(1, "Dinner", null, "Home", null, null, start, null);
        Parcel parcel = Parcel.obtain();
        event.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Barcode.CalendarEvent back = Barcode.CalendarEvent.CREATOR.createFromParcel(parcel);
        assertEquals(2026, back.start.year);
        assertEquals("20261224T180000", back.start.rawValue);
        assertNull("absent stays null", back.end);
        assertNull(back.description);
    }

    /**
     * An object of CalendarDateTime fields 1 and 2, with a string field 99 between them; the
     * position of field 2's size.
     */
    private static int writeDateTimeWithField99(Parcel parcel) {
        int header = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, 3);
        ParcelWriter.writeString(parcel, 99, "from a newer writer", false);
        int field2 = parcel.dataPosition() + 4;
        ParcelWriter.writeInt(parcel, 2, 2026);
        ParcelWriter.finishObjectHeader(parcel, header);
        return field2;
    }

    @Test
    public void unknownFieldsAreSkipped() {
        Parcel parcel = Parcel.obtain();
        writeDateTimeWithField99(parcel);
        parcel.setDataPosition(0);
        Barcode.CalendarDateTime back = new CalendarDateTimeCreator().readCalendarDateTime(parcel);
        assertEquals(3, back.versionCode);
        assertEquals(2026, back.year);
    }

    @Test
    public void aFieldRunningPastItsObjectIsRefused() {
        // The last field claims 8 more bytes than the object holds; the parcel goes on after it.
        for (Parcelable.Creator<?> creator : new Parcelable.Creator<?>[]{new CalendarDateTimeCreator(), new ValueCreator()}) {
            Parcel parcel = Parcel.obtain();
            int field2 = writeDateTimeWithField99(parcel);
            parcel.writeLong(0);
            parcel.setDataPosition(field2);
            parcel.writeInt(12);
            parcel.setDataPosition(0);
            try {
                creator.createFromParcel(parcel);
                fail(creator.getClass().getSimpleName());
            } catch (ParcelReader.ParcelReadException expected) {
                assertTrue(expected.getMessage().startsWith("Overread allowed size end="));
                assertEquals(creator instanceof ValueCreator, expected instanceof ParcelReader.ParcelParseException);
            }
        }
    }

    @Test
    public void metadataReadsItsValueFromABundle() {
        Bundle values = new Bundle();
        values.putBoolean("starred", true);
        values.putInt("count", 4);
        values.putLong("size", 5L);
        values.putLong("modified", 86400000L);
        values.putParcelable("type", new DataType(2));
        values.putParcelableArrayList("types", new ArrayList<>(Arrays.asList(new DataType(3))));
        Bundle empty = new Bundle();

        assertEquals(true, new BooleanMetadata("starred", 1).zzk(values));
        assertEquals(false, new BooleanMetadata("starred", 1).zzk(empty));
        assertEquals(4, new IntegerMetadata("count", 1).zzk(values));
        assertEquals(0, new IntegerMetadata("count", 1).zzk(empty));
        assertEquals(5L, new LongMetadata("size", 1).zzk(values));
        assertEquals(0L, new LongMetadata("size", 1).zzk(empty));
        assertEquals(86400000L, ((java.util.Date) new DateMetadata("modified", 1).zzk(values)).getTime());
        assertEquals("the epoch", 0L, ((java.util.Date) new DateMetadata("modified", 1).zzk(empty)).getTime());
        ParcelableMetadata<DataType> type = new ParcelableMetadata<DataType>("type", null, null, 1) {
        };
        assertEquals(2, ((DataType) type.zzk(values)).versionCode);
        assertNull(type.zzk(empty));
        ParcelableCollectionMetadata<DataType> types = new ParcelableCollectionMetadata<>("types", null, null, 1);
        assertEquals(3, ((DataType) ((Collection<?>) types.zzk(values)).iterator().next()).versionCode);
        assertNull(types.zzk(empty));
    }
}
