package stubs.gms;

import android.os.Parcel;
import android.os.Parcelable;

import com.beldazo.messengerapi.ParcelReader;
import com.beldazo.messengerapi.ParcelWriter;

/**
 * Base of the Play Services stand-ins that the creators only hand through a Parcel: an object whose
 * one field, id 1, is its version, in the format of ParcelWriter.
 */
public abstract class VersionedParcelable implements Parcelable {
    public final int versionCode;

    protected VersionedParcelable(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int header = ParcelWriter.beginObjectHeader(dest);
        ParcelWriter.writeInt(dest, 1, versionCode);
        ParcelWriter.finishObjectHeader(dest, header);
    }

    /** Reads the version back and makes the object from it. */
    public abstract static class Creator<T> implements Parcelable.Creator<T> {
        protected abstract T create(int versionCode);

        @Override
        public T createFromParcel(Parcel in) {
            int end = ParcelReader.readObjectEnd(in);
            int versionCode = 0;
            while (in.dataPosition() < end) {
                int header = ParcelReader.readHeader(in);
                if (ParcelReader.getFieldId(header) == 1) {
                    versionCode = ParcelReader.readInt(in, header);
                } else {
                    ParcelReader.skipField(in, header);
                }
            }
            if (in.dataPosition() != end) {
                throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, in);
            }
            return create(versionCode);
        }
    }
}
