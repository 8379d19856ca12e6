package com.beldazo.messengerapi;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.client.SearchAdRequestParcel;

/**
 * Creator for SearchAdRequestParcel. Unlike the fitness creators, the version travels as field 1
 * and there is no id 1000.
 */
public class SearchAdRequestParcelCreator implements Parcelable.Creator {
	
	public static void writeSearchAdRequestParcel(SearchAdRequestParcel value, Parcel parcel, int flags) {
		int start = ParcelWriter.beginObjectHeader(parcel);
		// Fields 1 to 15 are written in the order the constructor takes its arguments. Reading
		// relies on the ids; construction relies on position.
		ParcelWriter.writeInt(parcel, 1, value.versionCode);
		ParcelWriter.writeInt(parcel, 2, value.zztA);
		ParcelWriter.writeInt(parcel, 3, value.backgroundColor);
		ParcelWriter.writeInt(parcel, 4, value.zztB);
		ParcelWriter.writeInt(parcel, 5, value.zztC);
		ParcelWriter.writeInt(parcel, 6, value.zztD);
		ParcelWriter.writeInt(parcel, 7, value.zztE);
		ParcelWriter.writeInt(parcel, 8, value.zztF);
		ParcelWriter.writeInt(parcel, 9, value.zztG);
		ParcelWriter.writeString(parcel, 10, value.zztH, false);
		ParcelWriter.writeInt(parcel, 11, value.zztI);
		ParcelWriter.writeString(parcel, 12, value.zztJ, false);
		ParcelWriter.writeInt(parcel, 13, value.zztK);
		ParcelWriter.writeInt(parcel, 14, value.zztL);
		ParcelWriter.writeString(parcel, 15, value.zztM, false);
		ParcelWriter.finishObjectHeader(parcel, start);
		
	}

	public SearchAdRequestParcel createSearchAdRequestParcel(Parcel in) {
		int end = ParcelReader.readObjectEnd(in);
		// Each local keeps its default of 0 or null when its field is missing.
		int version = 0;
		int queryId = 0;
		int background = 0;
		int bottom = 0;
		int left = 0;
		int right = 0;
		int top = 0;
		int tile = 0;
		int tray = 0;
		String tag = null;
		int color = 0;
		String anchor = null;
		int border = 0;
		int border2 = 0;
		String type = null;
		// Any id above 15 falls to the default branch and is skipped, so an extra field does not
		// stop the read.
		while (in.dataPosition() < end) {
		      int field = ParcelReader.readHeader(in);
		      switch (ParcelReader.getFieldId(field)) {
		      case 1: version = ParcelReader.readInt(in, field); break;
		      case 2: queryId = ParcelReader.readInt(in, field); break;
		      case 3: background = ParcelReader.readInt(in, field); break;
		      case 4: bottom = ParcelReader.readInt(in, field); break;
		      case 5: left = ParcelReader.readInt(in, field); break;
		      case 6: right = ParcelReader.readInt(in, field); break;
		      case 7: top = ParcelReader.readInt(in, field); break;
		      case 8: tile = ParcelReader.readInt(in, field); break;
		      case 9: tray = ParcelReader.readInt(in, field); break;
		      case 10: tag = ParcelReader.readString(in, field); break;
		      case 11: color = ParcelReader.readInt(in, field); break;
		      case 12: anchor = ParcelReader.readString(in, field); break;
		      case 13: border = ParcelReader.readInt(in, field); break;
		      case 14: border2 = ParcelReader.readInt(in, field); break;
		      case 15: type = ParcelReader.readString(in, field); break;
		      default: ParcelReader.skipField(in, field); break;
		      }
		    }
		    // Reading must end exactly at the size from the header; otherwise ParcelParseException
		    // is thrown.
		    if (in.dataPosition() != end) {
		      throw new ParcelReader.ParcelParseException("Overread allowed size end=" + end, in);
		    }
		    // Argument n comes from field n, for n from 1 to 15. Keep this mapping when adding a
		    // field to either method.
		    return new SearchAdRequestParcel(version, queryId, background, bottom, left, right, top, tile,  tray, tag, color, anchor, border, border2, type);
	}

	public SearchAdRequestParcel[] newSearchAdRequestParcelArray(int size) {
		return new SearchAdRequestParcel[size];
	}

	@Override
	public Object createFromParcel(Parcel in) {
		return createSearchAdRequestParcel(in);
	}

	@Override
	public Object[] newArray(int size) {
		return newSearchAdRequestParcelArray(size);
	}

}
