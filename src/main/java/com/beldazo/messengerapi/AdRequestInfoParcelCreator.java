package com.beldazo.messengerapi;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Messenger;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.AdRequestParcel;
import com.google.android.gms.ads.internal.client.AdSizeParcel;
import com.google.android.gms.ads.internal.formats.NativeAdOptionsParcel;
import com.google.android.gms.ads.internal.request.AdRequestInfoParcel;
import com.google.android.gms.ads.internal.request.CapabilityParcel;
import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

import java.util.ArrayList;

/**
 * Reads and writes AdRequestInfoParcel as id-tagged fields inside one header. Writer and reader
 * must agree on each id's type.
 */
public class AdRequestInfoParcelCreator implements Parcelable.Creator {

	public static void writeToParcel(AdRequestInfoParcel parcel, Parcel dest, int flags) {
		// The returned value must be handed to finishObjectHeader once all fields are written.
		int header = ParcelWriter.beginObjectHeader(dest);
		ParcelWriter.writeInt(dest, 1, parcel.versionCode);
		ParcelWriter.writeBundle(dest, 2, parcel.zzDx, false);
		ParcelWriter.writeParcelable(dest, 3, parcel.zzDy, flags, false);
		ParcelWriter.writeParcelable(dest, 4, parcel.zzqf, flags, false);
		ParcelWriter.writeString(dest, 5, parcel.zzpZ, false);
		ParcelWriter.writeParcelable(dest, 6, parcel.applicationInfo, flags, false);
		ParcelWriter.writeParcelable(dest, 7, parcel.zzDz, flags, false);
		ParcelWriter.writeString(dest, 8, parcel.zzDA, false);
		ParcelWriter.writeString(dest, 9, parcel.zzDB, false);
		ParcelWriter.writeString(dest, 10, parcel.zzDC, false);
		ParcelWriter.writeParcelable(dest, 11, parcel.zzqb, flags, false);
		ParcelWriter.writeBundle(dest, 12, parcel.zzDD, false);
		ParcelWriter.writeInt(dest, 13, parcel.zzDE);
		ParcelWriter.writeStringList(dest, 14, parcel.zzqv, false);
		ParcelWriter.writeBundle(dest, 15, parcel.zzDF, false);
		// Fields are matched by id, not by position, so writing 17 before 16 and the similar swaps
		// below are harmless to the reader.
		ParcelWriter.writeParcelable(dest, 17, parcel.zzDH, flags, false);
		ParcelWriter.writeBoolean(dest, 16, parcel.zzDG);
		ParcelWriter.writeInt(dest, 19, parcel.zzDJ);
		ParcelWriter.writeInt(dest, 18, parcel.zzDI);
		ParcelWriter.writeString(dest, 21, parcel.zzDL, false);
		ParcelWriter.writeFloat(dest, 20, parcel.zzDK);
		ParcelWriter.writeInt(dest, 23, parcel.zzDN);
		ParcelWriter.writeBoolean(dest, 22, parcel.zzDM);
		ParcelWriter.writeLong(dest, 25, parcel.zzDP);
		ParcelWriter.writeString(dest, 24, parcel.zzDO, false);
		ParcelWriter.writeStringList(dest, 27, parcel.zzDR, false);
		ParcelWriter.writeString(dest, 26, parcel.zzDQ, false);
		ParcelWriter.writeParcelable(dest, 29, parcel.zzqt, flags, false);
		ParcelWriter.writeString(dest, 28, parcel.zzpY, false);
		ParcelWriter.writeLong(dest, 31, parcel.zzDT);
		ParcelWriter.writeStringList(dest, 30, parcel.zzDS, false);
		ParcelWriter.writeParcelable(dest, 32, parcel.zzDU, flags, false);
		ParcelWriter.finishObjectHeader(dest, header);
	}

	public AdRequestInfoParcel parseAdRequestInfo(Parcel parcel) {
		// End position of this object; fields are read until the data position reaches it.
		int end = ParcelReader.readObjectEnd(parcel);
		
		// Any id that never appears keeps its default: 0, false or null.
		Integer versionCode = Integer.valueOf(0);
		Bundle bundleField2 = null;
		AdRequestParcel adRequest = null;
		AdSizeParcel adSize = null;
		String stringField5 = null;
		ApplicationInfo applicationInfo = null;
		PackageInfo packageInfo = null;
		String stringField8 = null;
		String stringField9 = null;
		String stringField10 = null;
		VersionInfoParcel versionInfo = null;
		Bundle bundleField12 = null;
		Integer integer = Integer.valueOf(0);
		ArrayList<String> stringListField14 = null;
		Bundle bundleField15 = null;
		Boolean beta = Boolean.valueOf(false);
		Messenger messenger = null;
		Integer intField18 = Integer.valueOf(0);
		Integer intField19 = Integer.valueOf(0);
		Float floatField20 = Float.valueOf(0.0F);
		String stringField21 = null;
		Boolean booleanField22 = Boolean.valueOf(false);
		Integer intField23 = Integer.valueOf(0);
		String stringField24 = null;
		Long longField25 = Long.valueOf(0L);
		String stringField26 = null;
		ArrayList<String> stringListField27 = null;
		String stringField28 = null;
		NativeAdOptionsParcel nativeAdOptions = null;
		ArrayList<String> stringListField30 = null;
		Long longField31 = Long.valueOf(0L);
		CapabilityParcel capability = null;
		
		while (parcel.dataPosition() < end) {
			// getFieldId takes the id from this field header, which is then passed to the
			// matching read.
			int header = ParcelReader.readHeader(parcel);
			switch (ParcelReader.getFieldId(header)) {
			// Each id must be read with the type its writer used. For example, id 16 is a boolean
			// and 17 a Messenger.
			case 1:
				versionCode = Integer.valueOf(ParcelReader.readInt(parcel, header));
				break;
			case 2:
				bundleField2 = ParcelReader.readBundle(parcel, header);
				break;
			case 3:
				adRequest = ParcelReader.readParcelable(parcel, header, AdRequestParcel.CREATOR);
				break;
			case 4:
				adSize = ParcelReader.readParcelable(parcel, header, AdSizeParcel.CREATOR);
				break;
			case 5:
				stringField5 = ParcelReader.readString(parcel, header);
				break;
			case 6:
				applicationInfo = ParcelReader.readParcelable(parcel, header, ApplicationInfo.CREATOR);
				break;
			case 7:
				packageInfo = ParcelReader.readParcelable(parcel, header, PackageInfo.CREATOR);
				break;
			case 8:
				stringField8 = ParcelReader.readString(parcel, header);
				break;
			case 9:
				stringField9 = ParcelReader.readString(parcel, header);
				break;
			case 10:
				stringField10 = ParcelReader.readString(parcel, header);
				break;
			case 11:
				versionInfo = ParcelReader.readParcelable(parcel, header, VersionInfoParcel.CREATOR);
				break;
			case 12:
				bundleField12 = ParcelReader.readBundle(parcel, header);
				break;
			case 13:
				integer = Integer.valueOf(ParcelReader.readInt(parcel, header));
				break;
			case 14:
				stringListField14 = ParcelReader.readStringList(parcel, header);
				break;
			case 15:
				bundleField15 = ParcelReader.readBundle(parcel, header);
				break;
			case 16:
				beta = Boolean.valueOf(ParcelReader.readBoolean(parcel, header));
				break;
			case 17:
				messenger = ParcelReader.readParcelable(parcel, header, Messenger.CREATOR);
				break;
			case 18:
				intField18 = Integer.valueOf(ParcelReader.readInt(parcel, header));
				break;
			case 19:
				intField19 = Integer.valueOf(ParcelReader.readInt(parcel, header));
				break;
			case 20:
				floatField20 = Float.valueOf(ParcelReader.readFloat(parcel, header));
				break;
			case 21:
				stringField21 = ParcelReader.readString(parcel, header);
				break;
			case 22:
				booleanField22 = Boolean.valueOf(ParcelReader.readBoolean(parcel, header));
				break;
			case 23:
				intField23 = Integer.valueOf(ParcelReader.readInt(parcel, header));
				break;
			case 24:
				stringField24 = ParcelReader.readString(parcel, header);
				break;
			case 25:
				longField25 = Long.valueOf(ParcelReader.readLong(parcel, header));
				break;
			case 26:
				stringField26 = ParcelReader.readString(parcel, header);
				break;
			case 27:
				stringListField27 = ParcelReader.readStringList(parcel, header);
				break;
			case 28:
				stringField28 = ParcelReader.readString(parcel, header);
				break;
			case 29:
				nativeAdOptions = ParcelReader.readParcelable(parcel, header, NativeAdOptionsParcel.CREATOR);
				break;
			case 30:
				stringListField30 = ParcelReader.readStringList(parcel, header);
				break;
			case 31:
				longField31 = Long.valueOf(ParcelReader.readLong(parcel, header));
				break;
			case 32:
				capability = ParcelReader.readParcelable(parcel, header, CapabilityParcel.CREATOR);
				break;
			default:
				// Unknown ids are skipped, so fields added by a newer writer do not break reading.
				ParcelReader.skipField(parcel, header);
			}
		}
		// A field that ran past the end leaves the position beyond end, which throws
		// instead of returning partial data.
		if (parcel.dataPosition() == end) {
			// Arguments follow field ids 1 through 32 in order.
			return new AdRequestInfoParcel(versionCode.intValue(), bundleField2, adRequest, adSize, stringField5, applicationInfo, packageInfo, stringField8, stringField9, stringField10, versionInfo, bundleField12, integer.intValue(), stringListField14, bundleField15, beta.booleanValue(), messenger, intField18.intValue(), intField19.intValue(), floatField20.floatValue(), stringField21, booleanField22.booleanValue(), intField23.intValue(), stringField24, longField25.longValue(), stringField26, stringListField27, stringField28, nativeAdOptions, stringListField30, longField31.longValue(), capability);
		}
		throw new ParcelReader.ParcelReadException("Overread allowed size end=" + end, parcel);
	}
	
	/**
	 * Typed array for newArray.
	 */
	public AdRequestInfoParcel[] newAdRequestInfoArray(int size) {
		return new AdRequestInfoParcel[size];
	}

	@Override
	public Object createFromParcel(Parcel source) {
		return parseAdRequestInfo(source);
	}

	@Override
	public Object[] newArray(int size) {
		return newAdRequestInfoArray(size);
	}

	
}
